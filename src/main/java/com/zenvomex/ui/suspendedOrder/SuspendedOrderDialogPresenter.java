/*
 * Turns each dialog action into an asynchronous ApiInterface request and hands the reply to the
 * view. All three methods share one shape: enqueue the call with a SuccessfulCallback built around
 * the view, and forward to the matching view method only from onSuccessfulResponse. The view
 * arrives through the injected constructor and is the receiver of every callback.
 */
package com.zenvomex.ui.suspendedOrder;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.CheckPaymentResponse;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SuspendedOrderDialogPresenter implements SuspendedOrderDialogContract.Presenter {

    private final ApiInterface apiInterface;
    private SuspendedOrderDialogContract.View view;

    @Inject
    public SuspendedOrderDialogPresenter(ApiInterface apiInterface, SuspendedOrderDialogContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void cancelFactor(String trackId) {
        apiInterface
                .cancelFactor(trackId)
                .enqueue(new SuccessfulCallback<ResponseBody>(view) {
                    @Override
                    public void onSuccessfulResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only the call is passed on, because the view needs nothing from the
                        // reply body to finish a cancellation.
                        SuspendedOrderDialogPresenter.this.view.onCancelFactorResponse(call);
                    }
                });
    }

    @Override
    public void retryPayment(String trackId) {
        apiInterface
                .retryPayment(trackId)
                .enqueue(new SuccessfulCallback<ResponseBody>(view) {
                    @Override
                    public void onSuccessfulResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The whole Response is passed, but the view uses it only as the signal to
                        // open gateway selection.
                        SuspendedOrderDialogPresenter.this.view.onRetryPaymentResponse(response);
                    }
                });
    }

    @Override
    public void checkPayment(String trackId) {
        apiInterface
                .checkOrderPayment(trackId)
                .enqueue(new SuccessfulCallback<CheckPaymentResponse>(view) {
                    @Override
                    public void onSuccessfulResponse(Call<CheckPaymentResponse> call, Response<CheckPaymentResponse> response) {
                        // The body is forwarded as is; the view reads isSuccessful and getMessage
                        // from it.
                        SuspendedOrderDialogPresenter.this.view.onCheckPaymentResponse(response.body());
                    }
                });
    }
}
