/*
 * Turns view requests into asynchronous API calls and reports their results to the view it was
 * built with. For order pages and the temporary pass, the raw Response, including non-2xx ones,
 * goes to the view with the echoed offset or uri and title. Transport failures for those two calls
 * go to onServerError or onRequestFailure. getOrderSummary and getTempPass do nothing when
 * apiInterface is null, while appRate and getRateUsState call it without that check.
 */
package com.zenvomex.ui.orders;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.RateRequest;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class OrdersPresenter implements OrdersContract.Presenter {
    private ApiInterface apiInterface;
    private OrdersContract.View view;

    @Inject
    public OrdersPresenter(ApiInterface apiInterface, OrdersContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void getOrderSummary(int offset, int limit, boolean isActive) {
        if (apiInterface != null) {
            apiInterface.getOrderSummary(offset, limit, isActive).enqueue(new Callback<List<OrderSummary>>() {
                @Override
                public void onResponse(Call<List<OrderSummary>> call, Response<List<OrderSummary>> response) {
                    // Returning the requested offset lets the view tell which page this response
                    // belongs to.
                    view.onOrdersResult(response, offset);
                }

                @Override
                public void onFailure(Call<List<OrderSummary>> call, Throwable t) {
                    view.onServerError();
                }
            });
        }
    }

    @Override
    public void getTempPass(String url, String title) {
        if (apiInterface != null) {
            apiInterface.getTempPass().enqueue(new Callback<TempPassResponse>() {
                @Override
                public void onResponse(Call<TempPassResponse> call, Response<TempPassResponse> response) {
                    // The uri and title are not used by the request. They are only passed back to
                    // the view with its result.
                    view.onTempPassResponse(response, url, title);
                }

                @Override
                public void onFailure(Call<TempPassResponse> call, Throwable t) {
                    view.onRequestFailure();
                }
            });
        }
    }

    @Override
    public void appRate(int selectionId) {
        RateRequest rateRequest = new RateRequest();
        rateRequest.setSelectionId(selectionId);
        // The result is not acted on in either callback, so success and failure look the same to
        // the caller.
        apiInterface.appRate(rateRequest).enqueue(new Callback<RateRequest>() {
            @Override
            public void onResponse(Call<RateRequest> call, Response<RateRequest> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<RateRequest> call, Throwable t) {

            }
        });
    }

    @Override
    public void getRateUsState(String type) {
        apiInterface.getRateUsState(type).enqueue(new SuccessfulCallback<RateUpResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<RateUpResponse> call, Response<RateUpResponse> response) {
                // The body is passed on directly. Failure handling is left to SuccessfulCallback,
                // which receives the view.
                view.onRateUsStateResponse(response.body());
            }
        });

    }

}
