/*
 * Contract for a holder of one Android Context, with getter and setter.
 */
package com.zenvomex.mvp.pay.desc;

import android.content.Context;

public interface iM_Desc {
    Context getContext();

    void setContext(Context context);
}
