/*
 * Pairs a presenter that cancels a factor or retries its payment with a view that receives the
 * call behind each successful response, the two being bound through the base presenter and view
 * types.
 */
package com.zenvomex.mvp.suspendedOrder.presenter;

import com.zenvomex.mvp.BasePresenter;
import com.zenvomex.mvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SuspendedOrderContract {
    interface Presenter extends BasePresenter<View> {
        void cancelFactor(String factorId);
        void retryPayment(String factorId);
    }

    interface View extends BaseView<Presenter> {
        void onCancelFactorResponse(Call<ResponseBody> call);
        void onRetryPaymentResponse(Call<ResponseBody> call);
    }
}
