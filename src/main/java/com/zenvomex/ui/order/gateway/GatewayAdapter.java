/*
 * RecyclerView adapter that lists bank gateways, each with an image, a label and a radio button.
 * The index in selected decides which row shows as checked. Tapping a row moves selected to that
 * row, redraws every row so the old check clears, and stores that gateway's name in CartManager.
 * Item ids are simply row positions.
 */
package com.zenvomex.ui.order.gateway;

import android.content.Context;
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
    private final Context context;
    /**
     * Defaults to 0, so the first row shows as checked before any tap. It is a list index, not
     * tied to a particular gateway, and being public other code can read or change it.
     */
    public int selected = 0;
    private final List<BankGateway> gatewaysLits;
    private CartManager cartManager;

    public GatewayAdapter(Context context, List<BankGateway> gatewaysLits, CartManager cartManager) {
        this.context = context;
        this.gatewaysLits = gatewaysLits;
        this.cartManager = cartManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself while layout
        // params still come from parent.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.notification_template_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.gatewayRadioButton.setChecked(position == selected);
        // The label is the string resource's text, a space, then the gateway title; for a resource
        // text "A" and title "B" it reads "A B".
        holder.gatewayName.setText(String.format("%s %s", context.getResources().getString(R.string.not_now), gatewaysLits.get(position).getTitle()));
        // Picasso loads the gateway image in the background and places it into this row's
        // ImageView when ready.
        Picasso.get().load(gatewaysLits.get(position).getImage()).into(holder.imageView);
        // The listener captures the position at bind time. notifyDataSetChanged rebinds every row,
        // so each listener and radio state is refreshed after a tap.
        holder.itemView.setOnClickListener(view -> {
            selected = position;
            notifyDataSetChanged();
            cartManager.setGate(gatewaysLits.get(position).getName());
        });
    }

    @Override
    public int getItemCount() {
        return gatewaysLits.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id equals the position, so it follows row order rather than gateway identity.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frg_pay_factor_credit)
        ImageView imageView;
        @BindView(R.id.note_layout)
        FrameLayout parent;
        @BindView(R.id.frg_pay_factor_credit_rel)
        TextView gatewayName;
        @BindView(R.id.frg_pay_factor_final_discount_price)
        MaterialRadioButton gatewayRadioButton;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the matching ViewBinding class. They must be
            // set before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
