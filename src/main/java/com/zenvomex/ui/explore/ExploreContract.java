/*
 * Pairs the explore screen's view and presenter. The presenter fetches search history and logs
 * search-visibility analytics, and the view gets categories and history back through callbacks.
 */
package com.zenvomex.ui.explore;

import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.SearchHistory;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;
import com.zenvomex.ui.home.HomeContract;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ExploreContract {

    interface View extends BaseView<HomeContract.Presenter> {

        void onCategoriesResult(List<FoodCategory> categories);

        void onSearchHistoryResult(ArrayList<SearchHistory> result);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter<View> {

        void retrieveSearchHistory();

        /**
         * liveSearch names what made the search layout visible; the fragment passes
         * "visible-on-type" or "visible-on-wait".
         */
        void sendFirebaseEventForSearchVisibility(FirebaseAnalytics instance, String liveSearch);
    }
}
