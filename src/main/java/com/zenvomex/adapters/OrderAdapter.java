/*
 * Binds Order objects into order_row_2 rows that show the restaurant name, the date string, the
 * price and, when the order has food items, how many there are. A tap on the whole row is passed
 * to the listener set with setListener, along with the position and the order.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.application.G;
import com.zenvomex.helpers.MyListeners;
import com.zenvomex.models.Order;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.AppsViewHolder> {
    private Context context;
    private ArrayList<Order> names = new ArrayList<>();
    /**
     * Must be set before a row is tapped, since each click calls it directly.
     */
    private MyListeners.RecyclerViewListener listener;

    public void setListener(MyListeners.RecyclerViewListener rl) {
        this.listener = rl;
    }

    /**
     * Keeps the given list itself, so later changes to it show once the adapter is notified.
     */
    public OrderAdapter(ArrayList<Order> names, Context context) {
        super();
        this.names = names;
        this.context = context;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.order_row_2, viewGroup, false);
        AppsViewHolder viewHolder = new AppsViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AppsViewHolder personViewHolder, final int i) {

        // Recycled holders may arrive in any state, so the row is made visible again on each bind.
        personViewHolder.itemView.setVisibility(View.VISIBLE);
        final Order model = names.get(i);
        personViewHolder.textResName.setText(model.getRestaurantName());
        personViewHolder.textTime.setText(model.getStringDate());
        personViewHolder.textPrice.setText(G.LongToCurrency(context,model.getPrice()));

        // A null food list hides the count badge; an empty list still shows it with "0".
        if (model.getFoodItems() == null) {
            personViewHolder.relCount.setVisibility(View.GONE);
        } else {
            personViewHolder.relCount.setVisibility(View.VISIBLE);
            personViewHolder.textCount.setText("" + model.getFoodItems().size());
        }

        // The click handler captures the position and order from this bind, so it is set again
        // whenever the holder is bound to another item.
        personViewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, i, model);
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

    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        protected TextView textResName;
        protected TextView textPrice;
        protected TextView textTime;
        private View contentView;
        protected TextView textCount;
        private RelativeLayout relCount;


        public AppsViewHolder(View v) {
            super(v);
            textResName = (TextView) v.findViewById(R.id.row_Order_resName);
            textPrice = (TextView) v.findViewById(R.id.row_Order_price);
            textTime = (TextView) v.findViewById(R.id.row_Order_time);
            textCount = (TextView) v.findViewById(R.id.row_oder_state);
            relCount = (RelativeLayout) v.findViewById(R.id.rowOrder_count_rel);
            // The whole inflated row is the click target, not a child view.
            contentView = v;

        }
    }
}
