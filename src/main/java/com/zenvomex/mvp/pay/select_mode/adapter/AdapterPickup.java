/*
 * RecyclerView adapter that leaves data and binding to P_Mode: the item count is the presenter's
 * pickup size, each row is inflated from row_pickup into a ViewHolderPickup, and binding passes
 * the holder and position to the presenter.
 */
package com.zenvomex.mvp.pay.select_mode.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvomex.R;
import com.zenvomex.mvp.pay.select_mode.P_Mode;

public class AdapterPickup extends RecyclerView.Adapter<ViewHolderPickup> {

    private P_Mode pMode;

    Context mContext;

    public AdapterPickup( P_Mode pMode) {
        this.pMode = pMode;
        mContext = pMode.getContext();
    }

    @Override
    public int getItemCount() {
        return pMode.getPickupSize();
    }

    @Override
    public ViewHolderPickup onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the row still gets the
        // parent's layout params.
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.row_pickup, parent, false);
        ViewHolderPickup viewHolder = new ViewHolderPickup(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderPickup holder, int position) {
        pMode.onBindPickupHolder(holder,position);
    }
}
