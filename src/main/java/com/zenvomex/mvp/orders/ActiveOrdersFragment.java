/*
 * Supplies the order list request for the shared base fragment, passing its current offset and
 * limit and true as the third argument of getOrderSummary.
 */
package com.zenvomex.mvp.orders;

import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.retrofit.ApiInterface;

import java.util.List;

import retrofit2.Call;

/**
 * a Fragment for displaying the active orders
 */

public class ActiveOrdersFragment extends BaseOrderFragment
{

    @Override
    public Call<List<OrderSummary>> getOrderSummaryCall(ApiInterface tService)
    {
        return tService.getOrderSummary(offset, limit, true);
    }
}
