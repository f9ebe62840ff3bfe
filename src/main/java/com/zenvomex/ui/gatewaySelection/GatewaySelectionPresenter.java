/*
 * Drives a gateway-selection screen by issuing network calls through ApiInterface and reporting
 * each outcome to the view it was built with. Construction registers the presenter with that view;
 * after that the request methods can be called in any order. Each one enqueues an asynchronous
 * Retrofit call and returns at once, so results arrive later through view callbacks rather than as
 * return values. Three calls hand the view to SuccessfulCallback and implement only its success
 * hook, while the gateway list uses a plain Callback with its own success and failure split.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.UserWalletRequest;
import com.zenvomex.data.network.model.responses.DescResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.network.model.responses.ResponseChargeWallet;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
@ActivityScoped
public class GatewaySelectionPresenter implements GatewaySelectionContract.Presenter {

    private final ApiInterface api;

    private GatewaySelectionContract.View view;

    @Inject
    public GatewaySelectionPresenter(ApiInterface apiInterface, GatewaySelectionContract.View view) {
        api = apiInterface;
        this.view = view;
        // Registers this presenter with the view during construction, so the view holds a
        // reference to it as soon as it exists.
        this.view.setPresenter(this);
    }

    @Override
    public void getBankGateways(boolean isWallet) {
        Call<List<BankGateway>> call;
        // The flag picks the endpoint: wallet gateways when true, the general gateway list when
        // false; both results go to the same callbacks below.
        if(isWallet)
            call = api.getBankGatewaysForWallet();
        else call = api.getBankGateways();

        // Only a successful HTTP response with a body is passed to the view; error codes, empty
        // bodies and transport failures reach onGatewayFailResult.
        call.enqueue(new Callback<List<BankGateway>>() {
            @Override
            public void onResponse(Call<List<BankGateway>> call, Response<List<BankGateway>> response) {
                if(response.isSuccessful() && response.body() != null)
                    view.onGatewaySuccessResult(response.body());
                else view.onGatewayFailResult();
            }

            @Override
            public void onFailure(Call<List<BankGateway>> call, Throwable t) {
                view.onGatewayFailResult();
            }
        });
    }

    @Override
    public void getBankDescription() {
        // SuccessfulCallback receives the view and calls this override for the responses it
        // accepts; only the body is forwarded.
        api.getBankDescription().enqueue(new SuccessfulCallback<DescResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<DescResponse> call, Response<DescResponse> response) {
                view.onDescriptionSuccessResponse(response.body());
            }
        });
    }

    @Override
    public void checkSuspendedOrder() {
        api.getOrderSummary(0, 1, true).enqueue(new SuccessfulCallback<List<OrderSummary>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<OrderSummary>> call,
                                             Response<List<OrderSummary>> response) {
                view.onSuspendedOrderSuccessResponse(response.body());
            }
        });
    }

    @Override
    public void chargeWallet(String bankCode, int amount) {
        // The request holds the int amount and the bank code exactly as passed in, with no checks
        // made here.
        UserWalletRequest request = new UserWalletRequest();
        request.setAmount(amount);
        request.setBank(bankCode);
        api.chargeWallet(request).enqueue(new SuccessfulCallback<ResponseChargeWallet>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResponseChargeWallet> call, Response<ResponseChargeWallet> response) {
                // Only the number field of the charge response reaches the view, not the whole
                // response.
                view.onChargeWallet(response.body().getNumber());
            }
        });
    }
}
