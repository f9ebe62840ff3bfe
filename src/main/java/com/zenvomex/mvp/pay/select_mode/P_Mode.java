/*
 * Presenter for choosing a pickup time: it builds M_Mode from itself, and M_Mode pulls the pickup
 * list back through getArrPickupTime from the view. It binds each row for AdapterPickup by writing
 * the entry's title and setting a click listener that reports the chosen id and title to the view.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.content.Context;
import android.view.View;

import com.zenvomex.mvp.pay.select_mode.adapter.ViewHolderPickup;
import com.zenvomex.mvp.pay.serialize.PickupTime;

import java.util.List;

public class P_Mode implements iP_Mode{

    private M_Mode mMode;

    private iV_Mode iVMode;

    private Context context;

    public P_Mode(iV_Mode iVMode){
        this.iVMode = iVMode;
        setContext(iVMode.getContext());
        // Created after setContext because the M_Mode constructor reads this presenter's context.
        mMode = new M_Mode(this);
    }

    public int getPickupSize() {
        return mMode.getPickupSize();
    }

    public void onBindPickupHolder(final ViewHolderPickup holder , int position) {
        holder.rowText.setText(mMode.getPickupTitle(position));
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Reads the holder's adapter position at click time rather than the bound position,
               // so a row that has moved since binding reports the entry it now shows.
               iVMode.onSelectPickupTime(mMode.getPickupId(holder.getAdapterPosition()),mMode.getPickupTitle(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public List<PickupTime> getArrPickupTime() {
        return iVMode.getArrPickupTime();
    }
}
