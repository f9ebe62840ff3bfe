/*
 * Requests go through Presenter and answers come back through View: checkFactorDuplicate can end
 * in onHasDuplicateFactor, submitOrder in one of the submit callbacks, and refreshAddress in
 * onRefreshAddress.
 */
package com.zenvomex.ui.order;

import com.zenvomex.data.network.model.responses.DuplicateFactor;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

/**
 * Contract between the checkout screen and its presenter: the presenter loads the addresses,
 * checks for a duplicate order and submits the cart; the view shows each outcome.
 */
public interface PayContract {

    interface View extends BaseView<Presenter> {

        void onSuccessBase(boolean isSend);

        void onFailedBase(int responseCode, String msg);

        void onHasDuplicateFactor(DuplicateFactor duplicateFactor);

        void onRefreshAddress(boolean status);

        void onSuccessSubmitOrder(String code);

        /**
         * Submission success takes three forms: an order code, an order code for a credit payment,
         * or a redirect URL that continues an online payment.
         */
        void onSuccessSubmitOnlineOrder(String redirectUrl);

        void onSuccessSubmitOrderFromCredit(String code);

        void onFailedSubmitOrder(int responseCode, String msg);

        void onSendingOrderFail(String err);
    }

    interface Presenter extends BasePresenter<View> {

        void refreshAddress(String token);

        void sendMetrixEvent();

        void checkFactorDuplicate(CartManager cartManager);

        void submitOrder(CartManager cartManager);

        void sendFirebaseEvent();
    }
}
