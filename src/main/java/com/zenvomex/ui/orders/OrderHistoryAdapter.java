/*
 * Shows a paged list of order summaries in a RecyclerView, with an optional extra load-more row at
 * the end. getItemCount adds one slot when showLoading is true, and getItemViewType marks that
 * slot as type 1. onCreateViewHolder then inflates the load-more layout for it, and
 * onBindViewHolder leaves it unbound. Order rows show restaurant name, date, price and a status
 * badge, and pass taps to the listener. When an order allows a payment retry, the row also has a
 * button that asks the server about the payment and shows the answer in a dialog. addItems and
 * setShowLoading make no notify call, so callers must notify the RecyclerView after changing them.
 */
package com.zenvomex.ui.orders;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.CheckPaymentResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.MyListeners;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder> {
    /**
     * This is the caller's list, held without a copy, so changes by the caller and by addItems are
     * seen on both sides.
     */
    private ArrayList<OrderSummary> orderSummaries;
    private Context context;
    private boolean showLoading = true;
    private MyListeners.RecyclerViewListener listener;

    public OrderHistoryAdapter(ArrayList<OrderSummary> orderSummaries, Context context) {
        this.orderSummaries = orderSummaries;
        this.context = context;
    }
    /**
     * Duplicates are detected through contains, which uses OrderSummary.equals. Each check scans
     * the whole list, so adding n items to m existing ones costs up to about n*m comparisons.
     */
    public void addItems(List<OrderSummary> orderSummaries){
        for (OrderSummary orderSummary:orderSummaries) {
            if(!this.orderSummaries.contains(orderSummary))
                this.orderSummaries.add(orderSummary);
        }
    }
    /**
     * Changes the item count by one. With 10 orders, true gives 11 items and false gives 10.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setListener(MyListeners.RecyclerViewListener listener) {
        this.listener=listener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 0 gets the order row layout and any other type gets the load-more layout. Both are
        // wrapped in the same holder class.
        View view = inflater.inflate(viewType == 0 ? R.layout.row_order : R.layout.row_load_more, parent, false);

        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        // Type 1 rows are skipped, so orderSummaries.get(position) is never called for the extra
        // slot whose index equals the list size.
        if (getItemViewType(position) == 0) {
            holder.itemView.setVisibility(View.VISIBLE);
           final OrderSummary orderSummary=orderSummaries.get(position);
            holder.textResName.setText(orderSummary.getRestaurantName());
            holder.textTime.setText(orderSummary.getStringDate());
            holder.textPrice.setText(Utilities.LongToCurrency(context, orderSummary.getPrice()));


            // set order status (success,failed, on going)
            holder.relCount.setVisibility(View.VISIBLE);
            // A finished order shows the success or the failed badge depending on isSuccessful. An
            // unfinished order always shows the waiting badge, whatever isSuccessful returns.
            if (orderSummary.isFinished()) {
                if (orderSummary.isSuccessful()) {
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
            // The lambda captures the position at bind time and calls listener without a null
            // check, so setListener must be called before rows are bound.
            holder.contentView.setOnClickListener(view -> listener.onItemClick(view,position, orderSummary));
            if (orderSummary.isRetryPaymentAvailable()) {
                holder.checkPaymentButton.setVisibility(View.VISIBLE);
                // While the check runs, the progress view replaces the button. The button's text
                // colors are saved before being greyed so the callback can restore them.
                holder.checkPaymentButton.setOnClickListener(view -> {
                    holder.checkPaymentProgress.setVisibility(View.VISIBLE);
                    holder.checkPaymentButton.setVisibility(View.INVISIBLE);
                    final ColorStateList buttonTextColors = holder.checkPaymentButton.getTextColors();
                    holder.checkPaymentButton.setTextColor(context.getResources().getColor(R.color.ColorGray_Light));
                    // The payment check is keyed by the order's track id and runs asynchronously
                    // through enqueue.
                    Call<CheckPaymentResponse> call = ApiClientProvider.getInstance(context).getTService().checkOrderPayment(orderSummary.getTrackId());
                    call.enqueue(new SuccessfulCallback<CheckPaymentResponse>(null) {
                        @Override
                        public void onSuccessfulResponse(Call<CheckPaymentResponse> call, Response<CheckPaymentResponse> response) {
                            // If context is null, the method returns at once and the row stays in
                            // its loading state.
                            if (context == null) return;
                            holder.checkPaymentProgress.setVisibility(View.GONE);
                            holder.checkPaymentButton.setVisibility(View.VISIBLE);
                            holder.checkPaymentButton.setTextColor(buttonTextColors);
                            String message;
                            // A successful body shows a fixed success string. Otherwise the
                            // server's message text is shown as received.
                            if (response.body().isSuccessful()) {
                                message = context.getString(R.string.successful_pay);
                            } else {
                                // An unpaid order shows the server's message.
                                CheckPaymentResponse response1 = response.body();
                                message = response1.getMessage();
                            }
                            // The dialog only closes itself, on cancel or on OK. No other action
                            // follows.
                            new CAlertDialog(context)
                                    .setMessage(message)
                                    .setOnCancelListener(DialogInterface::dismiss)
                                    .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    });
                });
            } else {
                // Recycled holders may still show the button from an earlier order, so it is
                // hidden here explicitly.
                holder.checkPaymentButton.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With 10 orders and showLoading true, positions 0 to 9 are type 0 and position 10 is type
        // 1. With showLoading false there is no position 10.
        if (position == orderSummaries.size() && showLoading)
            return 1;
        else
            return 0;
    }

    @Override
    public int getItemCount() {
        return orderSummaries.size() + (showLoading ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * One holder class serves both the order row and the load-more row. For the load-more layout,
     * the fields for ids it lacks stay null.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        @BindView(R.id.row_Order_resName)
        TextView textResName;
        @BindView(R.id.row_Order_price)
        TextView textPrice;
        @BindView(R.id.row_Order_time)
        TextView textTime;
        @BindView(R.id.row_oder_state)
        TextView textCount;
        @BindView(R.id.btn_retry_pay)
        Button checkPaymentButton;
        @BindView(R.id.check_payment_progress)
        View checkPaymentProgress;
        @BindView(R.id.rowOrder_count_rel)
        RelativeLayout relCount;

        public OrderViewHolder(View view) {
            super(view);
            // bind fills the annotated fields from the row. contentView is the whole row and
            // serves as the click target.
            ButterKnife.bind(this, view);
            contentView = view;
        }

    }
}
