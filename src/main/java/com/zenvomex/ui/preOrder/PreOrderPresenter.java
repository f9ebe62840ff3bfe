/*
 * Fetches pre-order times from the network API and passes the returned list to the view. Both the
 * API and the view come in through the constructor.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.PreOrderItem;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PreOrderPresenter implements PreOrderContract.Presenter{
    private ApiInterface apiInterface;
    private PreOrderContract.View view;

    @Inject
    public PreOrderPresenter(ApiInterface apiInterface, PreOrderContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }


    @Override
    public void retrievePreOrderTimes(String restaurantId) {
        // The call is enqueued, so this returns at once and the result arrives later in the
        // callback. The view is also handed to SuccessfulCallback, and only the success path is
        // overridden here.
        apiInterface.getPreOrderTimes(restaurantId).enqueue(new SuccessfulCallback<ArrayList<PreOrderItem>>(view){

            @Override
            public void onSuccessfulResponse(Call<ArrayList<PreOrderItem>> call, Response<ArrayList<PreOrderItem>> response) {
                PreOrderPresenter.this.view.onPreOrderResult(response.body());
            }
        });
    }
}
