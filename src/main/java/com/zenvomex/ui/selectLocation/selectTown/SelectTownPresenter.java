/*
 * Looks up which area a coordinate pair belongs to and forwards the outcome to the view.
 * Construction registers the presenter on the view, and each getCurrentUserArea call sends one
 * asynchronous request through ApiInterface. Any HTTP response goes to
 * onCurrentAreaSuccessResponse, even unsuccessful ones, while a failure to get a response goes to
 * onCurrentAreaFailResponse.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.network.ApiInterface;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectTownPresenter implements SelectTownContract.Presenter {
    private ApiInterface apiInterface;
    private SelectTownContract.View view;

    @Inject
    public SelectTownPresenter(ApiInterface apiInterface, SelectTownContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // Registering during construction means the view gets a presenter as soon as Dagger builds
        // one.
        this.view.setPresenter(this);
    }

    @Override
    public void getCurrentUserArea(String lat, String lng) {
        // An empty latitude or longitude returns without a request, so neither view callback fires
        // and the view's in-progress state is not reset here.
        if(lat.isEmpty() || lng.isEmpty())
            return;

        Call<CurrentUserArea> call = apiInterface.getCurrentUserArea(lat, lng);
        // enqueue returns at once, and exactly one of the two callbacks runs later for this call.
        call.enqueue(new Callback<CurrentUserArea>() {
            @Override
            public void onResponse(Call<CurrentUserArea> call, Response<CurrentUserArea> response) {
                view.onCurrentAreaSuccessResponse(response);
            }

            @Override
            public void onFailure(Call<CurrentUserArea> call, Throwable t) {
                view.onCurrentAreaFailResponse();
            }
        });
    }
}
