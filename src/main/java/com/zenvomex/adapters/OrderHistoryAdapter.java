/*
 * Shows a list of order summaries in a RecyclerView, with one extra load-more row at the end while
 * showLoading is true. getItemCount adds that extra position, getItemViewType marks it as type 1,
 * onCreateViewHolder inflates the layout for the type, and onBindViewHolder fills only type 0
 * rows. Callers append pages with addItems and switch off the footer with setShowLoading. Neither
 * method calls a notify method, so the RecyclerView sees changes only after the caller notifies
 * it.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.utils.MyListeners;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder> {

    private MyListeners.RecyclerViewListener listener;
    private boolean showLoading = true;
    private ArrayList<OrderSummary> orderSummaries = new ArrayList<>();
    private Context context;

    /**
     * The given list is kept by reference, so addItems also grows the caller's list.
     */
    public OrderHistoryAdapter(ArrayList<OrderSummary> orderSummaries, Context context) {
        this.orderSummaries = orderSummaries;
        this.context = context;
    }

    public void addItems(List<OrderSummary> summaries) {
        this.orderSummaries.addAll(summaries);
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setListener(MyListeners.RecyclerViewListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 0 inflates an order row and any other type inflates the load-more row; both go into
        // the same holder class.
        View view = layoutInflater.inflate(viewType == 0 ? R.layout.row_order : R.layout.row_load_more, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // The load-more row is not bound, and its holder fields may be null because it lacks the
        // order row views.
        if (getItemViewType(position) == 0) {
            holder.itemView.setVisibility(View.VISIBLE);
            OrderSummary order = orderSummaries.get(position);
            holder.textResName.setText(order.getRestaurantName());
            holder.textTime.setText(order.getStringDate());
            holder.textPrice.setText(DelinoApplication.LongToCurrency(context, Long.valueOf(order.getPrice())));
            // Holders are recycled, so visibility and the state background are set on every bind
            // rather than once.
            holder.relCount.setVisibility(View.VISIBLE);
            // Finished and successful shows the success state, finished but unsuccessful shows the
            // failed state, and unfinished shows the waiting state.
            if (order.isFinished()) {
                if (order.isSuccessful()) {
                    holder.relCount.setBackground(ContextCompat.getDrawable(context, R.drawable.order_successful_state));
                    holder.textCount.setText(context.getResources().getString(R.string.order_successful_state));
                } else {
                    holder.relCount.setBackground(ContextCompat.getDrawable(context, R.drawable.order_failed_state));
                    holder.textCount.setText(context.getResources().getString(R.string.order_failed_state));
                }
            } else {
                holder.relCount.setBackground(ContextCompat.getDrawable(context, R.drawable.order_wating_state));
                holder.textCount.setText(context.getResources().getString(R.string.order_waiting_state));
            }
            // The click reports the position and order captured at bind time, and it needs
            // setListener to have been called before any row is clicked.
            holder.contentView.setOnClickListener(view -> {
                listener.onItemClick(view, position, order);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 summaries and showLoading true, the count is 11 and only position 10 is type 1.
        // With showLoading false, every position is type 0.
        return position == orderSummaries.size() && showLoading ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        int count = orderSummaries.size();
        if (showLoading) {
            count += 1;
        }
        return count;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_Order_resName)
        @Nullable
        TextView textResName;

        @BindView(R.id.row_Order_price)
        @Nullable
        TextView textPrice;

        @BindView(R.id.row_Order_time)
        @Nullable
        TextView textTime;

        @BindView(R.id.row_oder_state)
        @Nullable
        TextView textCount;

        @BindView(R.id.rowOrder_count_rel)
        @Nullable
        RelativeLayout relCount;

        private View contentView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // The binding fills the annotated fields through the generated ViewBinding class.
            // contentView is then kept as the whole row and used as the click target.
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }

    }
}
