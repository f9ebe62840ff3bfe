/*
 * Pairs the view and the presenter of the suspended-order gateway screen. The presenter starts
 * three requests: bank gateways, a bank description and the suspended-order check. Each result
 * comes back through one of the view's callbacks.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.network.model.responses.DescResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

public interface SuspendedGatewaySelectionContract {

    interface View extends BaseView<Presenter> {

        void onGatewaySuccessResult(List<BankGateway> list);

        /**
         * Used for gateway loading both when the response is an error or has no body and when the
         * request itself fails.
         */
        void onGatewayFailResult();

        void onDescriptionSuccessResponse(DescResponse response);

        void onSuspendedOrderSuccessResponse(List<OrderSummary> orderSummaries);

        void setPresenter(SuspendedGatewaySelectionPresenter presenter);
    }

    interface Presenter extends BasePresenter<View> {

        void getBankGateways();

        void getBankDescription();

        void checkSuspendedOrder();
    }
}
