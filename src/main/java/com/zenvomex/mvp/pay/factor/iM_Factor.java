/*
 * Contract for one Android Context that can be read and replaced.
 */
package com.zenvomex.mvp.pay.factor;

import android.content.Context;

public interface iM_Factor {
    Context getContext();

    void setContext(Context context);
}
