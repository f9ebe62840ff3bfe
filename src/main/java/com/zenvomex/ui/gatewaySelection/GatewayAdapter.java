/*
 * Shows a list of bank gateways as radio-button rows and keeps one row marked as chosen. The row
 * index in selected decides which radio button is checked when each row binds. Tapping a row moves
 * selected, redraws every row and, if a CartManager was given, stores that gateway's name in it.
 * The list is held by reference, so each bind reads whatever the list holds at that moment.
 */
package com.zenvomex.ui.gatewaySelection;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.viewModels.CartManager;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GatewayAdapter extends RecyclerView.Adapter<GatewayAdapter.ViewHolder> {
    private final List<BankGateway> gatewaysLits;
    private final Context context;
    /**
     * Index of the checked row. It is 0 by default, so the first gateway shows as chosen until a
     * tap moves it.
     */
    public int selected = 0;
    private CartManager cartManager;

    public GatewayAdapter(Context context, List<BankGateway> gatewaysLits, CartManager cartManager) {
        this.context = context;
        this.gatewaysLits = gatewaysLits;
        this.cartManager = cartManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_bank_gateway, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Checks only the row whose position equals selected, which also unchecks a recycled row
        // that was checked before.
        holder.gatewayRadioButton.setChecked(position == selected);
        // Label is the pay_via string and the gateway title joined by one space: if pay_via
        // resolves to "Pay via" and the title is "X", the text is "Pay via X".
        holder.gatewayName.setText(String.format("%s %s", context.getResources().getString(R.string.pay_via), gatewaysLits.get(position).getTitle()));
        // RGB_565 uses two bytes per pixel and no alpha, half the bitmap memory of ARGB_8888.
        Picasso.get().load(gatewaysLits.get(position).getImage())
                .config(Bitmap.Config.RGB_565)
                .into(holder.imageView);

        holder.itemView.setOnClickListener(view -> {
            // position is the one captured at bind time. The full redraw right after it rebinds
            // every row, refreshing both the checks and these listeners.
            selected = position;
            notifyDataSetChanged();
            // cartManager may be null, and then only the on-screen choice changes.
            if (cartManager != null) {
                cartManager.setGate(gatewaysLits.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gatewaysLits.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gatewayImage)
        ImageView imageView;
        @BindView(R.id.parentView)
        FrameLayout parent;
        @BindView(R.id.gatewayName)
        TextView gatewayName;
        @BindView(R.id.gatewayRadioButton)
        MaterialRadioButton gatewayRadioButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
