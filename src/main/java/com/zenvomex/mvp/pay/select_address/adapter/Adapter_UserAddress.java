/*
 * Feeds a RecyclerView with address rows whose count and contents both come from a P_SelectAddress
 * presenter, so the adapter holds no address data of its own. It inflates one row layout per
 * holder and asks the presenter to fill each row by position. It then tints the row's radio button
 * with the primary color.
 */
package com.zenvomex.mvp.pay.select_address.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvomex.R;
import com.zenvomex.mvp.pay.select_address.P_SelectAddress;

public class Adapter_UserAddress extends RecyclerView.Adapter<ViewHolder_UserAddress> {

    /**
     * Item count and row contents are both read from this presenter.
     */
    private P_SelectAddress pSelectAddress;
    private Context mContext;

    public Adapter_UserAddress(P_SelectAddress activity) {
        this.pSelectAddress = activity;
        // The context is taken once here and reused for inflation and color lookups, so the
        // presenter must already have a context when the adapter is built.
        mContext = pSelectAddress.getContext();
    }

    public P_SelectAddress getpSelectAddress() {
        return pSelectAddress;
    }

    @Override
    public int getItemCount() {
        return pSelectAddress.getAddressCount();
    }

    @NonNull
    @Override
    public ViewHolder_UserAddress onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.row_user_address, parent, false);
        return new ViewHolder_UserAddress(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder_UserAddress holder, int position) {

        // The presenter fills the row first, and the tint below is applied again on every bind,
        // recycled holders included.
        pSelectAddress.onBindAddressView(holder, position);

        // setButtonTintList exists only from API 21, so older devices keep the default button tint
        // and get only the highlight color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.checkBoxSelect.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)));
        }
        holder.checkBoxSelect.setHighlightColor(mContext.getResources().getColor(R.color.colorPrimary));

    }

}
