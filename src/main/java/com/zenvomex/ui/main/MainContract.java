/*
 * Defines the main screen's presenter–view pair: the presenter starts the inbox and
 * suspended-order requests, and the view receives their outcomes through these callbacks.
 */
package com.zenvomex.ui.main;

import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void onUserInboxResult(List<UserInbox> userInbox);

        /**
         * Receives the whole Retrofit response rather than the body, so the view must check the
         * status and handle a possibly null body itself.
         */
        void onSuspendedOrderResult(Response<List<OrderSummary>> summary);

        void onSuspendedOrderFailed();
    }

    interface Presenter extends BasePresenter<MainContract.View> {
        void retrieveUserInbox();

        void getSuspendedOrder();
    }
}
