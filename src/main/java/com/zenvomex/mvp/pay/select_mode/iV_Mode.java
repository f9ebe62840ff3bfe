/*
 * Contract between the pickup-time list and the view behind it.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.PickupTime;

import java.util.List;

/**
 * The view of the pickup-time step: it hands over the times to list and hears which one is picked.
 */
public interface iV_Mode {
    Context getContext();

    List<PickupTime> getArrPickupTime();

    /**
     * Takes the picked entry as its id and title strings rather than as a PickupTime object.
     */
    void onSelectPickupTime(String id, String title);
}
