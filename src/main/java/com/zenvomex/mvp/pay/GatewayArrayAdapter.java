/*
 * Shows a list of bank gateways as image rows and tracks one selected index. Creating a holder
 * inflates the row layout and binds its views. Binding tints the row's background with the primary
 * colour when its position equals selected, and with the background colour otherwise, then loads
 * the gateway's image through Picasso. A tap stores that row's position and redraws every row so
 * the old highlight clears. It then passes the tapped gateway to the pay presenter, if one was
 * given.
 */
package com.zenvomex.mvp.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.models.BankGateway;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GatewayArrayAdapter extends RecyclerView.Adapter<GatewayArrayAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first gateway looks selected before any tap, but nothing here sends that
     * default to the presenter.
     */
    public int selected = 0;
    private final Context context;
    private final List<BankGateway> gatewaysLits;
    private P_Pay p_pay;

    public GatewayArrayAdapter(final Context context, final List<BankGateway> gatewaysLits, P_Pay p_pay) {
        this.context = context;
        this.gatewaysLits = gatewaysLits;
        this.p_pay = p_pay;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gatewayImage)
        ImageView imageView;
        @BindView(R.id.parentView)
        FrameLayout parent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.row_bank_gateway, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Resources resources = context.getResources();
        if (position == this.selected) {
            // SRC_ATOP keeps the drawable's shape and replaces its colour. The else branch is
            // needed because a recycled row keeps whatever filter it had before.
            holder.parent.getBackground().setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.parent.getBackground().setColorFilter(resources.getColor(R.color.colorBackground), PorterDuff.Mode.SRC_ATOP);
        }
        Picasso.get().load(gatewaysLits.get(position).getImage()).into(holder.imageView);
        // The listener captures this bind's position, so a tap selects the row that was bound
        // here.
        holder.itemView.setOnClickListener(v -> {
            this.selected = position;
            // Redrawing every row lets the old selection lose its tint as the new one gains it.
            this.notifyDataSetChanged();
            if (this.p_pay != null) {
                this.p_pay.setGateway(gatewaysLits.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return gatewaysLits.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
