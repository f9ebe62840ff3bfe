/*
 * Sends cancel and retry-payment requests for a factor id through the API interface and hands the
 * resulting call to the attached view. takeView sets the view and dropView clears it. Requests are
 * enqueued asynchronously, so a response can arrive after the view is gone, and each callback
 * checks the field before forwarding.
 */
package com.zenvomex.mvp.suspendedOrder.presenter;

import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.retrofit.SuccessfulCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SuspendedOrderDialogPresenter implements SuspendedOrderContract.Presenter {
    private final ApiInterface apiInterface;
    /**
     * Null before takeView and after dropView; each callback reads it again instead of capturing
     * it.
     */
    private SuspendedOrderContract.View view;

    public SuspendedOrderDialogPresenter(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    @Override
    public void cancelFactor(String factorId) {
        apiInterface.cancelFactor(factorId).enqueue(new SuccessfulCallback<ResponseBody>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Reads the field at response time, so a view dropped meanwhile is null here and
                // the response is not delivered.
                if (SuspendedOrderDialogPresenter.this.view != null) {
                    SuspendedOrderDialogPresenter.this.view.onCancelFactorResponse(call);
                }
            }
        });
    }

    @Override
    public void retryPayment(final String factorId) {
        // Works like cancelFactor; the callback's constructor receives the view held when the
        // request starts, which may already be null.
        apiInterface.retryPayment(factorId).enqueue(new SuccessfulCallback<ResponseBody>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (SuspendedOrderDialogPresenter.this.view != null) {
                    SuspendedOrderDialogPresenter.this.view.onRetryPaymentResponse(call);
                }
            }
        });
    }

    @Override
    public void takeView(SuspendedOrderContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
