/*
 * Model for the pickup-time list: at construction it takes the presenter's context and the
 * PickupTime list that the presenter fetches from the view, then answers count, title and id
 * lookups by position.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.PickupTime;

import java.util.ArrayList;
import java.util.List;

public class M_Mode implements iM_Mode{

    private Context context;

    private List<PickupTime> arrPickupTime = new ArrayList<>();

    private iP_Mode iPMode;

    public M_Mode(iP_Mode iPMode){
        this.iPMode = iPMode;
        setContext(iPMode.getContext());
        arrPickupTime = iPMode.getArrPickupTime();
    }

    public int getPickupSize(){
        return arrPickupTime.size();
    }

    /**
     * position must lie in 0 to size minus 1, or List.get throws IndexOutOfBoundsException;
     * getPickupId has the same range.
     */
    public String getPickupTitle(int position){
        return arrPickupTime.get(position).getTitle();
    }

    public String getPickupId(int position){
        return arrPickupTime.get(position).getId();
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
