/*
 * Contract for a settable Android Context that also hands out the ParamsOrder to use.
 */
package com.zenvomex.mvp.pay.factor;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public interface iP_Factor {
    Context getContext();

    void setContext(Context context);

    ParamsOrder getParamsOrder();
}
