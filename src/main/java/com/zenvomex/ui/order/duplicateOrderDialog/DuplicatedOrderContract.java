/*
 * Declares the view and presenter pair for the duplicate-order flow. The View receives the
 * factor-check call and accepts a SuspendedOrderDialogPresenter, while Presenter adds nothing to
 * BasePresenter.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import com.zenvomex.data.network.model.responses.DuplicateFactor;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogPresenter;

import retrofit2.Call;

public interface DuplicatedOrderContract {

    interface View extends BaseView<Presenter> {

        void oncheckFactorResponse(Call<DuplicateFactor> checkFactorCall);

        void setPresenter(SuspendedOrderDialogPresenter suspendedOrderDialogPresenter);
    }

    interface Presenter extends BasePresenter<View> {

    }

}
