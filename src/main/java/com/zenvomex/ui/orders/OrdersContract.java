/*
 * Pairs a presenter with a view for the order screens. The presenter starts requests for order
 * pages, a temporary pass, an app rating and the rate-us state. The view receives the results:
 * onOrdersResult gets back the offset of the requested page, and onTempPassResponse gets back the
 * uri and title it was given.
 */
package com.zenvomex.ui.orders;

import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface OrdersContract {
    interface Presenter extends BasePresenter<View>{

        void getOrderSummary(int offset, int limit, boolean isActive);

        void getTempPass(String uri,String title);

        void appRate(int rate);

        void getRateUsState(String state);
    }

    interface View extends BaseView<Presenter> {
        void onOrdersResult(Response<List<OrderSummary>> response, int offset);

        void onTempPassResponse(Response<TempPassResponse> response,String uri,String title);

        void onRateUsStateResponse(RateUpResponse response);
    }
}
