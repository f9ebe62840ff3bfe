/*
 * History is requested asynchronously and arrives later through view.onSearchHistoryResult; errors
 * are left to SuccessfulCallback.
 */
package com.zenvomex.ui.explore;

import android.os.Bundle;

import com.zenvomex.data.domain.SearchHistory;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.di.ActivityScoped;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the user's search history for the explore tab and logs how its search button showed up;
 * it hands itself to the view on construction.
 */
@ActivityScoped
public class ExplorePresenter implements ExploreContract.Presenter {

    private ApiInterface apiInterface;
    private ExploreContract.View view;

    @Inject
    public ExplorePresenter(ApiInterface apiInterface, ExploreContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // The fields are set before this call, so the view may use the presenter at once.
        view.setPresenter(this);
    }

    @Override
    public void retrieveSearchHistory() {
        apiInterface.getSearchHistory().enqueue(new SuccessfulCallback<ArrayList<SearchHistory>>(view) {
            @Override
            public void onSuccessfulResponse(Call<ArrayList<SearchHistory>> call, Response<ArrayList<SearchHistory>> response) {
                view.onSearchHistoryResult(response.body());
            }
        });
    }

    @Override
    public void sendFirebaseEventForSearchVisibility(FirebaseAnalytics instance, String liveSearch) {
        // liveSearch must be non-null. It becomes both the value parameter and the event name,
        // with '-' turned into '_' because analytics event names cannot contain '-'. For example,
        // "a-b" logs the event "a_b" with the value "a-b".
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VALUE, liveSearch);
        instance.logEvent(liveSearch.replace('-', '_'), bundle);
    }
}
