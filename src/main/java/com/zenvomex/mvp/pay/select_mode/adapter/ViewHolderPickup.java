/*
 * Holds one pickup row: the title text view found by id, and the whole row view, which the
 * presenter uses as the click target.
 */
package com.zenvomex.mvp.pay.select_mode.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zenvomex.R;
import com.zenvomex.customs.CTextView;

public class ViewHolderPickup extends RecyclerView.ViewHolder {

    public CTextView rowText;

    public View convertView;

    public ViewHolderPickup(View itemView) {
        super(itemView);
        rowText = (CTextView) itemView.findViewById(R.id.row_pickup_time_title);
        convertView = itemView;
    }
}
