/*
 * Contract for a holder of a settable Android Context that also supplies the ParamsOrder.
 */
package com.zenvomex.mvp.pay.desc;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public interface iP_Desc {
    Context getContext();

    void setContext(Context context);

    ParamsOrder getParamsOrder();
}
