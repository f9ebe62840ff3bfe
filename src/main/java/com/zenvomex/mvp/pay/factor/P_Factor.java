/*
 * Turns the order's raw prices into display values for the payment summary, reading numbers from
 * M_Factor and the tax rate from the view's settings, and formatting them through
 * Utilities.LongToCurrency.
 */
package com.zenvomex.mvp.pay.factor;

import android.content.Context;

import com.zenvomex.R;
import com.zenvomex.utils.Utilities;
import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public class P_Factor implements iP_Factor {

    private iV_Factor ivFactor;
    private M_Factor mFactor;
    private Context context;

    public P_Factor(iV_Factor ivFactor) {
        this.ivFactor = ivFactor;
        setContext(ivFactor.getContext());
        // Must come after setContext, because M_Factor's constructor calls back into getContext
        // and getParamsOrder on this presenter.
        mFactor = new M_Factor(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public String getTotalFoodPrice() {

        // The tax percent is divided as a float and the product is truncated. Raw 100000 with tax
        // 9 gives 9000. Raw 1005 with tax 9 gives 90.45, stored as 90.
        int taxAmount = (int) (mFactor.getRawPrice() * (ivFactor.getSetting().getTax() / 100.0F));

        // With delivery 5000, the total is 100000 + 5000 + 9000 = 114000 before formatting.
        return "" + Utilities.LongToCurrency(getContext(), (long) (mFactor.getRawPrice() + mFactor.getDeliveryPrice() + taxAmount));
    }

    @Override
    public ParamsOrder getParamsOrder() {
        return ivFactor.getParamsOrder();
    }

    public int getTotalFoodPriceNumber() {
        return mFactor.getRawPrice();
    }

    public String getDeliveryCount() {
        // A zero delivery price shows the free string instead of a formatted zero.
        if (mFactor.getDeliveryPrice() == 0) {
            return getContext().getString(R.string.free);
        }
        return "" + Utilities.LongToCurrency(getContext(), Long.valueOf(mFactor.getDeliveryPrice()));
    }

    public int getDeliveryCountNumber() {
        return mFactor.getDeliveryPrice();
    }

    public String getRestaurantId() {
        return mFactor.getRestaurantId();
    }
}
