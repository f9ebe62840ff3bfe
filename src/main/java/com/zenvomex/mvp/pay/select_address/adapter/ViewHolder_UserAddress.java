/*
 * Holds one address row's radio button, title and description views, which ButterKnife looks up
 * from the inflated row during construction. It also keeps the row root itself in contentView.
 */
package com.zenvomex.mvp.pay.select_address.adapter;

import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;

public class ViewHolder_UserAddress extends RecyclerView.ViewHolder {

    @BindView(R.id.row_select_address_check)
    public
    AppCompatRadioButton checkBoxSelect;
    @BindView(R.id.row_select_address_title)
    public
    TextView addresTitle;
    @BindView(R.id.row_select_address_desc)
    public
    TextView addresDesc;

    public View contentView;

    public ViewHolder_UserAddress(View itemView) {
        super(itemView);
        contentView = itemView;
        // Binding runs inside the constructor, so the annotated fields are set as soon as the
        // holder exists.
        ButterKnife.bind(this, itemView);
    }


}
