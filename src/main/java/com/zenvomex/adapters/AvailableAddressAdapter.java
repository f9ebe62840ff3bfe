/*
 * Lists a user's saved addresses as selectable cards and marks the default one with a check icon.
 * Tapping a card makes that address the only default in the shared list, redraws every row, then
 * reports the choice to an optional AddressListener. When availability checking is switched on,
 * addresses flagged unavailable are greyed out and their cards disabled.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.models.UserAddress;

import java.util.ArrayList;

public class AvailableAddressAdapter extends RecyclerView.Adapter<AvailableAddressAdapter.AppsViewHolder> {
    private ArrayList<UserAddress> names = new ArrayList<>();
    private AddressListener listener;
    /**
     * When false, onBindViewHolder leaves the card colour and enabled state untouched.
     */
    private boolean checkAvailable = false;
    private Context context;

    public AddressListener getListener() {
        return listener;
    }

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    public boolean isCheckAvailable() {
        return checkAvailable;
    }

    public void setCheckAvailable(boolean checkAvailable) {
        this.checkAvailable = checkAvailable;
    }

    /**
     * The list is kept by reference, so the click handler's changes to the default flags also
     * change the caller's UserAddress objects.
     */
    public AvailableAddressAdapter(ArrayList<UserAddress> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Link the layout with the adapter
        View view = LayoutInflater.from(context).inflate(R.layout.availbale_address_row, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AppsViewHolder holder, final int position) {

        // Get the address from the array we have
        final UserAddress address = names.get(position);
        // Set the text fields with the properties of the address
        holder.txtAddress.setTag(address);
        holder.txtAddress.setText(address.getText());
        holder.txtTown.setText(address.getAreaTitle());
        if (address.is_default()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        holder.txtTown.setText(address.getAreaTitle());
        // Card colour and enabled state are set only in this mode; the cast assumes the row
        // layout's root is a CardView.
        if (checkAvailable) {
            if (!address.isAvailable()) {
                ((CardView) holder.itemView).setCardBackgroundColor(Color.parseColor("#aaaaaa"));
                holder.itemView.setEnabled(false);
            } else {

                ((CardView) holder.itemView).setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.itemView.setEnabled(true);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with three addresses and the first as default, tapping the second
                // clears all flags and sets the second, and notifyDataSetChanged rebinds every row
                // so only the second shows imgCheck.
                for (UserAddress a : names) {
                    a.setIs_default(false);
                }
                names.get(position).setIs_default(true);
                notifyDataSetChanged();
                // The listener is optional; it receives the tapped address and the position
                // captured at bind time.
                if (listener != null)
                    listener.selectAddress(address, position);


            }
        });

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // AppsViewHolder will be responsible to take care of the
    // references inside the row of our adapter
    public class AppsViewHolder extends RecyclerView.ViewHolder {
        protected  ImageView imgCheck;
        protected  TextView txtAddress;
        protected  TextView txtTown;

        /**
         * The holder is non-static so it can read the adapter's context to load the font asset,
         * and each holder loads the typeface again.
         */
        public AppsViewHolder(View itemView) {
            super(itemView);
            imgCheck = (ImageView) itemView.findViewById(R.id.imgCheck);
            txtAddress = (TextView) itemView.findViewById(R.id.txtAddress);
            txtTown = (TextView) itemView.findViewById(R.id.txtTown);
            txtAddress.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));
            txtTown.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));

        }
    }

    public interface AddressListener {
        void selectAddress(UserAddress address, int position);
    }
}
