/*
 * Supplies the order data for the payment summary. It takes the presenter's context and order
 * reference at construction and serves the food price, delivery price and restaurant id directly
 * from that order.
 */
package com.zenvomex.mvp.pay.factor;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public class M_Factor implements iM_Factor {

    private Context context;
    private ParamsOrder paramsOrder;


    public M_Factor(iP_Factor ipFactor) {
        setContext(ipFactor.getContext());
        // Captured once, so an order the presenter returns later is not seen here.
        paramsOrder = ipFactor.getParamsOrder();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public int getRawPrice() {
        return paramsOrder.getTotalFoodPrice();
    }

    public int getDeliveryPrice() {
        return paramsOrder.getDeliveryCount();
    }

    public String getRestaurantId() {
        return paramsOrder.getRestaurantId();
    }


}
