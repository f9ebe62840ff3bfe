/*
 * Read-only contract supplying an Android Context, the ParamsOrder and the Setting, with no
 * setters.
 */
package com.zenvomex.mvp.pay.factor;

import android.content.Context;

import com.zenvomex.data.domain.Setting;
import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public interface iV_Factor {
    Context getContext();

    ParamsOrder getParamsOrder();

    Setting getSetting();
}
