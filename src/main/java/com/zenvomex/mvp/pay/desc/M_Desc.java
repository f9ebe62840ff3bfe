/*
 * Model side of the note step: on construction it copies the presenter's context and takes the
 * presenter's ParamsOrder, so setNote writes the note straight into that order object.
 */
package com.zenvomex.mvp.pay.desc;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public class M_Desc implements iM_Desc{

    private Context context;

    private iP_Desc ipDesc;

    private ParamsOrder paramsOrder;

    public M_Desc(iP_Desc ipDesc) {
        this.ipDesc = ipDesc;
        setContext(ipDesc.getContext());
        // Fetched once here; later calls keep writing to this object even if the presenter would
        // return a different one.
        paramsOrder = ipDesc.getParamsOrder();
    }

    public void setNote(String note){
        paramsOrder.setNote(note);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }
}
