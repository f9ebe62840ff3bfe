/*
 * Supplies the previous-orders request by fetching order summaries with the inherited offset and
 * limit and the flag set to false.
 */
package com.zenvomex.mvp.orders;

import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;

public class OrdersHistoryFragment extends BaseOrderFragment {

    @Override
    public Call<List<OrderSummary>> getOrderSummaryCall(ApiInterface apiInterface) {
        return apiInterface.getOrderSummary(offset, limit, false);
    }

}
