/*
 * Order list variant that marks itself active, asks the presenter for order summaries at the
 * shared offset and limit with the flag true, and shows the no-orders-today text when the list is
 * empty.
 */
package com.zenvomex.ui.orders;

import com.zenvomex.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ActiveOrdersFragment extends BaseOrderFragment {



    @Override
    public void getOrderSummaryCall() {
        isActive = true;
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :"+this.getClass().getName());
            return;
        }
        presenter.getOrderSummary(offset, limit, true);

    }

    @Override
    protected int getPlaceHolderText() {
        return R.string.no_orders_today;
    }

}
