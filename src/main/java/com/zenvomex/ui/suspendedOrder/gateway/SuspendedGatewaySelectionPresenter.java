/*
 * Loads the data for the suspended-order gateway screen over Retrofit and passes the results to
 * the view. The constructor registers itself with the view through setPresenter. Each of the three
 * methods enqueues an asynchronous call whose callback reports to the view. Gateway loading
 * handles its own failures by calling onGatewayFailResult. The description and order-summary calls
 * go through SuccessfulCallback built with the view, and only its success path is overridden here.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.DescResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuspendedGatewaySelectionPresenter implements
        SuspendedGatewaySelectionContract.Presenter {

    private final ApiInterface apiInterface;
    private SuspendedGatewaySelectionContract.View view;

    @Inject
    public SuspendedGatewaySelectionPresenter(
            ApiInterface apiInterface, SuspendedGatewaySelectionContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // The presenter hands itself to the view during construction. The fragment's setPresenter
        // is empty, so this has no effect there.
        this.view.setPresenter(this);
    }

    @Override
    public void getBankGateways() {
        apiInterface.getBankGateways().enqueue(new Callback<List<BankGateway>>() {
            @Override
            public void onResponse(Call<List<BankGateway>> call, Response<List<BankGateway>> response) {
                // Only successful HTTP responses with a body are reported as success; error codes
                // and empty bodies go to the failure path.
                if (response.isSuccessful() && response.body() != null) {
                    view.onGatewaySuccessResult(response.body());
                } else {
                    view.onGatewayFailResult();
                }
            }

            @Override
            public void onFailure(Call<List<BankGateway>> call, Throwable t) {
                // Transport errors and exceptions end up in the same failure callback as error
                // responses.
                view.onGatewayFailResult();
            }
        });
    }

    @Override
    public void getBankDescription() {
        apiInterface.getBankDescription().enqueue(new SuccessfulCallback<DescResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<DescResponse> call, Response<DescResponse> response) {
                SuspendedGatewaySelectionPresenter.this.view.onDescriptionSuccessResponse(response.body());
            }
        });
    }

    @Override
    public void checkSuspendedOrder() {
        apiInterface.getOrderSummary(0,1,true).enqueue(new SuccessfulCallback<List<OrderSummary>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<OrderSummary>> call, Response<List<OrderSummary>> response) {
                // The list is passed on unchanged, and the view looks only at its first entry.
                SuspendedGatewaySelectionPresenter.this.view.onSuspendedOrderSuccessResponse(response.body());
            }
        });
    }

}
