/*
 * Read-only contract: supplies an Android Context and the ParamsOrder, with no setter.
 */
package com.zenvomex.mvp.pay.desc;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public interface iV_Desc {
    Context getContext();

    ParamsOrder getParamsOrder();
}
