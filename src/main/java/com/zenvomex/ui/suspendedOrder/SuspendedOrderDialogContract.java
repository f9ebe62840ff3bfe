/*
 * Defines both sides of the suspended-order dialog. The presenter exposes one call per dialog
 * action, each keyed by the order's track id. The view gets one callback per finished request, so
 * cancelFactor, retryPayment and checkPayment each map onto their matching response method.
 */
package com.zenvomex.ui.suspendedOrder;

import com.zenvomex.data.network.model.responses.CheckPaymentResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public interface SuspendedOrderDialogContract {
    interface View extends BaseView<Presenter> {
        void onCancelFactorResponse(Call<ResponseBody> call);

        void onRetryPaymentResponse(Response<ResponseBody> response);

        void onCheckPaymentResponse(CheckPaymentResponse response);

        void setPresenter(SuspendedOrderDialogPresenter presenter);
    }

    interface Presenter extends BasePresenter<View> {
        void cancelFactor(String trackId);

        void retryPayment(String trackId);

        void checkPayment(String trackId);
    }
}
