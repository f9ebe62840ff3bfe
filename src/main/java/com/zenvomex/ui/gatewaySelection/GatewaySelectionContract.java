/*
 * Declares the two sides of the gateway selection screen. The presenter reports results to the
 * view. The view and activity call the presenter to load gateways, the description and suspended
 * orders, and to charge the wallet.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.network.model.responses.DescResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

public interface GatewaySelectionContract {
    interface View extends BaseView<Presenter> {
        void onGatewaySuccessResult(List<BankGateway> gatewaysList);

        void onGatewayFailResult();

        void onDescriptionSuccessResponse(DescResponse body);

        void onSuspendedOrderSuccessResponse(List<OrderSummary> body);

        void onChargeWallet(long trackId);

        /**
         * Takes the concrete GatewaySelectionPresenter class rather than the Presenter interface.
         */
        void setPresenter(GatewaySelectionPresenter presenter);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The fragment passes false when the activity has a trackId extra or is ActivityPay, and
         * true otherwise.
         */
        void getBankGateways(boolean isNormalPayment);

        void getBankDescription();

        void checkSuspendedOrder();

        /**
         * The amount is an int here, while the activity keeps it as a long.
         */
        void chargeWallet(String gateway, int chargeAmount);
    }
}
