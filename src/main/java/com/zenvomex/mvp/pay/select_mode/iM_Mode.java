/*
 * Contract for one Android Context that can be set and read.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.content.Context;

public interface iM_Mode {
    void setContext(Context context);

    Context getContext();
}
