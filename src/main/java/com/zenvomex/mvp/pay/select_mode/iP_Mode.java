/*
 * Contract with a settable Android Context that also hands out the list of PickupTime entries.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.PickupTime;

import java.util.List;

public interface iP_Mode {
    void setContext(Context context);

    Context getContext();

    List<PickupTime> getArrPickupTime();
}
