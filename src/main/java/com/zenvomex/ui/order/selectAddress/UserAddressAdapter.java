/*
 * Lists the user's addresses as rows, each with a radio button, a title and a description, and
 * turns a tap into a selection passed to FragmentSelectAddress.notifyList. The selection is a
 * single index kept here. Each bind rebuilds the row's checked state, colors and click listeners
 * from the area model at that position. Rows with availability AREA_MODE_DISABLE are greyed out
 * and refuse selection with a snackbar, and rows without a location ignore taps. On the first
 * bind, the row whose id matches the address stored in CartManager is checked and then selected
 * after 500 ms.
 */
package com.zenvomex.ui.order.selectAddress;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.CustomAreaModel;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.order.PayPresenter;
import com.zenvomex.utils.Utilities;

import java.util.List;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.ViewHolder_UserAddress> {

    private Context context;
    private CartManager cartManager;
    private List<CustomAreaModel> arrCustomAreaModel;
    private FragmentSelectAddress fragmentSelectAddress;

    /**
     * -1 means no row is selected. Otherwise the row at this index is checked when it is bound.
     */
    private int selectedAddressIndex = -1;
    /**
     * Stays true until the delayed pre-selection has run, so the stored address is selected
     * automatically only once.
     */
    private boolean isFirstBind = true;

    public UserAddressAdapter(Activity activity,
                              FragmentSelectAddress fragmentSelectAddress,
                              List<CustomAreaModel> arrCustomAreaModel,
                              CartManager cartManager) {
        this.context = activity;
        this.cartManager = cartManager;
        this.fragmentSelectAddress = fragmentSelectAddress;
        this.arrCustomAreaModel = arrCustomAreaModel;
    }

    @Override
    public int getItemCount() {
        return arrCustomAreaModel.size();
    }

    @Override
    public ViewHolder_UserAddress onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_user_address, parent, false);
        return new ViewHolder_UserAddress(view);
    }

    @Override
    public void onBindViewHolder(UserAddressAdapter.ViewHolder_UserAddress holder, int position) {
        onBindAddressView(holder, position);
        // Explicitly set the state-list tint
        if ((Build.VERSION.SDK_INT >= 21)) {
            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.colorPrimary));
            holder.checkBoxSelect.setButtonTintList(colorStateList);
        }
        holder.checkBoxSelect.setHighlightColor(context.getResources().getColor(R.color.colorPrimary));
    }

    private void onBindAddressView(ViewHolder_UserAddress holder, int position) {
        int areaId = getAreaId(position);

        setUpOnClickListner(holder, position, areaId);
        setUpDescription(holder, position);
        setUpTitle(holder, position);
        setUpCheckBox(holder, position, areaId);
        // Runs after setUpCheckBox, so its setChecked(true) for the stored address overrides the
        // unchecked state set there while no index is selected.
        checkSelectedAddressAtFirstBind(holder, position, areaId);
    }

    private void checkSelectedAddressAtFirstBind(ViewHolder_UserAddress holder, int position, int areaId) {
        //pre-select the address whose id is already stored in the cart
        if (getAvailable(position) != PayPresenter.AREA_MODE_DISABLE &&
                cartManager.getAddressId() == areaId && isFirstBind) {

            // Example: CartManager holds address id 12, and the row at position 3 has id 12 and is
            // not disabled. The row is checked now, and 500 ms later index 3 is selected and
            // reported through notifyList.
            holder.checkBoxSelect.setChecked(true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                checkAvailableAddress(areaId, position);
                // notifyDataSetChanged in notifyList only schedules a rebind, so that rebind
                // already sees false and does not select again.
                isFirstBind = false;
            }, 500);

        }
    }

    private void setUpOnClickListner(ViewHolder_UserAddress holder, int position, int areaId) {
        // The listener uses the position from this bind. notifyDataSetChanged rebinds the rows and
        // replaces it.
        holder.contentView.setOnClickListener(view -> {

            if (getAvailable(position) != PayPresenter.AREA_MODE_DISABLE) {
                // An enabled row without a location ignores the tap and leaves the selection
                // unchanged.
                if (hasLocation(position)) {
                    setSelectedAddress(position, areaId);
                }
            } else {
                holder.checkBoxSelect.setChecked(false);
                Utilities.showSnack(context,
                        context.getString(R.string.address_out_of_service_range),
                        holder.contentView);
            }
        });
    }

    private void setUpCheckBox(ViewHolder_UserAddress holder, int position, int areaId) {
        if (getSelectedAddressIndex() == position)
            holder.checkBoxSelect.setChecked(true);
        else
            holder.checkBoxSelect.setChecked(false);

        holder.checkBoxSelect.setOnClickListener(view -> {
            // A tap on the radio button goes through checkAvailableAddress, which applies the same
            // location check as a tap on the row.
            if (getAvailable(position) != PayPresenter.AREA_MODE_DISABLE)
                checkAvailableAddress(areaId, position);
            else {
                // The radio button checks itself before this listener runs, so a disabled row has
                // to be unchecked again here.
                holder.checkBoxSelect.setChecked(false);
                Utilities.showSnack(context,
                        context.getString(R.string.address_out_of_service_range),
                        holder.contentView);
            }
        });
    }

    private void setUpDescription(ViewHolder_UserAddress holder, int position) {
        holder.addressDesc.setText(getAddressDesc(position) != null ? getAddressDesc(position) : "");
        // Colors are reset on every bind because a recycled holder may keep the grey of a disabled
        // row. setUpTitle runs after this and can grey the row again.
        holder.addressDesc.setTextColor(Color.DKGRAY);
    }

    private void setUpTitle(ViewHolder_UserAddress holder, int position) {
        holder.addressTitle.setTextColor(Color.BLACK);
        holder.addressTitle.setText(getAddressTitle(position) != null ? getAddressTitle(position) : "");
        if (getAvailable(position) == PayPresenter.AREA_MODE_DISABLE) {
            holder.addressDesc.setTextColor(Color.LTGRAY);
            holder.addressTitle.setTextColor(Color.LTGRAY);
        }
    }

    private int getSelectedAddressIndex() {
        return this.selectedAddressIndex;
    }

    public void setSelectedAddressIndex(int selectedAddressIndex) {
        this.selectedAddressIndex = selectedAddressIndex;
    }

    private String getAddressTitle(int position) {
        return this.arrCustomAreaModel.get(position).getTitle();
    }

    private String getAddressDesc(int position) {
        return this.arrCustomAreaModel.get(position).getUserDesr();
    }

    private int getAreaId(int position) {
        return this.arrCustomAreaModel.get(position).getId();
    }

    private int getAvailable(int position) {
        return this.arrCustomAreaModel.get(position).getAvailable();
    }

    private boolean hasLocation(int position) {

        // Position -1 means no row, and this returns false before the list is indexed.
        return position != -1 && this.arrCustomAreaModel.get(position).getHasLocation();
    }

    private void setSelectedAddress(int position, int areaId) {
        try {
            // The index is set before notifyList, so any rebind that notifyList triggers checks
            // this row. If notifyList throws IllegalStateException, the index still stays set.
            this.setSelectedAddressIndex(position);
            this.fragmentSelectAddress.notifyList(areaId,
                    this.getDeliveryPrice(position),
                    this.getLat(position),
                    this.getLng(position),
                    this.getIsTaxi(position));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void checkAvailableAddress(int areaId, int position) {
        if (this.hasLocation(position))
            this.setSelectedAddress(position, areaId);
    }

    /**
     * Price, coordinates and taxi flag all come from the model at the same position and go to
     * notifyList unchanged.
     */
    private int getDeliveryPrice(int position) {
        return this.arrCustomAreaModel.get(position).getPrice();
    }

    public double getLat(int position) {
        return this.arrCustomAreaModel.get(position).getLat();
    }

    public double getLng(int position) {
        return this.arrCustomAreaModel.get(position).getLng();
    }

    private boolean getIsTaxi(int position) {
        return this.arrCustomAreaModel.get(position).isByTaxi();
    }


    public class ViewHolder_UserAddress extends RecyclerView.ViewHolder {

        /**
         * The whole row view. Its click listener selects the address.
         */
        View contentView;

        @BindView(R.id.row_select_address_check)
        public AppCompatRadioButton checkBoxSelect;

        @BindView(R.id.row_select_address_title)
        public TextView addressTitle;

        @BindView(R.id.row_select_address_desc)
        public TextView addressDesc;

        ViewHolder_UserAddress(View contentView) {
            super(contentView);
            this.contentView = contentView;
            ButterKnife.bind(ViewHolder_UserAddress.this, contentView);
        }
    }
}
