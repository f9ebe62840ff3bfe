/*
 * Presenter for the note step: it takes its context from the view, builds its own M_Desc and
 * forwards setNote to it, while M_Desc asks it for the ParamsOrder, which it fetches from the
 * view.
 */
package com.zenvomex.mvp.pay.desc;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.ParamsOrder;

public class P_Desc implements iP_Desc{

    private Context context;

    private iV_Desc ivDesc;

    private M_Desc mDesc;

    public P_Desc(iV_Desc ivDesc){
        this.ivDesc = ivDesc;
        setContext(ivDesc.getContext());
        // Created after setContext because the M_Desc constructor reads this presenter's context.
        mDesc = new M_Desc(this);
    }

    public void setNote(String note){
        mDesc.setNote(note);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ParamsOrder getParamsOrder() {
        return ivDesc.getParamsOrder();
    }
}
