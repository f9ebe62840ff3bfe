/*
 * Feeds credit history entries to a RecyclerView and adds one trailing loading row while
 * showLoading is true. getItemCount and getItemViewType decide whether that row exists,
 * onCreateViewHolder inflates a separate layout for it, and onBindViewHolder skips it. setData,
 * addData and setShowLoading each refresh the whole list.
 */
package com.zenvomex.ui.wallet.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;

public class CreditHistoryAdapter extends RecyclerView.Adapter<CreditHistoryAdapter.OrderViewHolder> {

    private ArrayList<CreditHistory> creditHistories;
    private Context context;
    /**
     * Starts true, so a loading row follows the entries until setShowLoading(false) is called.
     */
    private boolean showLoading = true;

    public CreditHistoryAdapter(ArrayList<CreditHistory> creditHistories, Context context) {
        this.creditHistories = creditHistories;
        this.context = context;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(viewType == 0 ?
                R.layout.row_credit_history : R.layout.row_load_more, parent, false);
        return new OrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // The loading row has no entry behind it, so reading creditHistories at that position
        // would run past the end.
        if (getItemViewType(position) == 1) {
            return;
        }

        CreditHistory creditHistory = creditHistories.get(position);
        Resources res = context.getResources();
        // A positive creditor amount is shown in green with one icon. Otherwise the negated deptor
        // amount is shown in dark grey with the other icon; for example, deptor 500 is formatted
        // from -500.
        if (creditHistory.getCreditor() > 0) {
            holder.walletIcon.setText("\ue96f");
            holder.creditAmount.setText(Utilities.currencyFormattedLong(context, (long) creditHistory.getCreditor()));
            holder.creditAmount.setTextColor(res.getColor(R.color.colorGreen));
        } else {
            holder.walletIcon.setText("\ue974");
            String amount = Utilities.currencyFormattedLong(context, (long) -creditHistory.getDeptor());
            holder.creditAmount.setText(amount);
            holder.creditAmount.setTextColor(res.getColor(R.color.dark_grey));
        }
        holder.creditDate.setText(creditHistory.getPersianDate() + res.getString(R.string.hour) + creditHistory.getTime());
        holder.creditDesc.setText(creditHistory.getType());
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries and showLoading true, position 5 is type 1 and gets row_load_more. With
        // showLoading false no position reaches 5.
        return ((position == creditHistories.size()) && showLoading) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 items even while showLoading is true, so the loading row never
        // appears alone. Five entries give 6 or 5.
        return creditHistories.size() == 0 ? 0 : creditHistories.size() + (showLoading ? 1 : 0);
    }

    public void addData(ArrayList<CreditHistory> creditHistories) {
        // Appends into the list object last supplied by setData or the constructor, so any other
        // holder of that list sees the change.
        this.creditHistories.addAll(creditHistories);
        notifyDataSetChanged();
    }

    public void setData(ArrayList<CreditHistory> creditHistories) {
        this.creditHistories = creditHistories;
        notifyDataSetChanged();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.creditAmount)
        TextView creditAmount;
        @BindView(R.id.creditDate)
        TextView creditDate;
        @BindView(R.id.walletIcon)
        TextView walletIcon;
        @BindView(R.id.creditDesc)
        TextView creditDesc;

        public OrderViewHolder(View llOrderRow) {
            super(llOrderRow);
            ButterKnife.bind(this, llOrderRow);
        }
    }
}
