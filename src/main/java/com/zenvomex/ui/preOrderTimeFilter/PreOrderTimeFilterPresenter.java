/*
 * Fetches all pre-order time slots from the API and hands the list to the view. The call is
 * enqueued, so retrieveAllPreOrderTimes returns at once, and the list reaches onPreOrderResult
 * later through onSuccessfulResponse.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.PreOrderItem;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PreOrderTimeFilterPresenter implements PreOrderTimeFilterContract.Presenter {
    private ApiInterface apiInterface;
    private PreOrderTimeFilterContract.View view;

    @Inject
    public PreOrderTimeFilterPresenter(ApiInterface apiInterface, PreOrderTimeFilterContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }


    @Override
    public void retrieveAllPreOrderTimes() {
        apiInterface.getAllPreOrderTimes().enqueue(new SuccessfulCallback<ArrayList<PreOrderItem>>(view) {
            @Override
            public void onSuccessfulResponse(Call<ArrayList<PreOrderItem>> call, Response<ArrayList<PreOrderItem>> response) {
                // Uses the view given to the constructor, the same one passed to
                // SuccessfulCallback.
                PreOrderTimeFilterPresenter.this.view.onPreOrderResult(response.body());
            }
        });
    }
}
