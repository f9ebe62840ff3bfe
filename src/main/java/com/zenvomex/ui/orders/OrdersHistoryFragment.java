/*
 * Provides the previous-orders tab. It sets the shared isActive flag to false and asks the
 * presenter for a page at the current offset and limit. If no presenter is set, it logs the class
 * name and skips the request.
 */
package com.zenvomex.ui.orders;

import com.zenvomex.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class OrdersHistoryFragment extends BaseOrderFragment {
    @Override
    public void getOrderSummaryCall() {
        isActive=false;
        if(presenter==null)
        {
            FirebaseCrashlytics.getInstance().log("null presenter :"+this.getClass().getName());
            return;
        }
        presenter.getOrderSummary(offset,limit,false);
    }

    @Override
    protected int getPlaceHolderText() {
        return R.string.no_orders_yet;
    }
}
