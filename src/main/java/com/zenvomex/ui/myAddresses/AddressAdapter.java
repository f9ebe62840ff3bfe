/*
 * Lists the user's saved addresses in a swipeable RecyclerView, marking the default one and
 * showing its title, or its area title when no title is set, above its text. A tap or a right
 * swipe passes the address to the RecyclerViewListener. A left swipe removes the row at once and
 * asks for confirmation in a CAlertDialog. Confirming hands the address id to the DeleteInterface,
 * while No or cancelling puts the row back where it was. New lists arrive through
 * onNewDataArrived, which diffs them against the current one.
 */
package com.zenvomex.ui.myAddresses;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.MyListeners;
import com.zenvomex.ui.custom.swipeablerv.SWSnackBarDataProvider;
import com.zenvomex.ui.custom.swipeablerv.adapter.SWAdapter;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AppsViewHolder> implements SWAdapter {

    /**
     * Rows shown, in display order; swipe-to-delete edits this list in place.
     */
    private ArrayList<UserAddress> names;
    private Context context;
    /**
     * Expected to be set before rows are tapped or swiped, since both listeners are called
     * directly.
     */
    private MyListeners.RecyclerViewListener listener;
    private MyListeners.DeleteInterface deleteListener;

    public AddressAdapter(ArrayList<UserAddress> names, Context context) {
        this.names = names;
        this.context = context;
    }

    public void setListener(MyListeners.RecyclerViewListener listener) {
        this.listener = listener;
    }

    public void setDeleteListener(MyListeners.DeleteInterface deleteListener) {
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.row_address, parent, false);
        AppsViewHolder vh = new AppsViewHolder(view);
        return vh;
    }

    /**
     * Rows match by id and count as unchanged when their text is equal. news is kept as is, not
     * copied, so later changes by the caller to that list reach the adapter without notifications.
     */
    public void onNewDataArrived(ArrayList<UserAddress> news) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return names.size();
            }

            @Override
            public int getNewListSize() {
                return news.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return names.get(oldItemPosition).getId() == news.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return names.get(oldItemPosition).getText().equals(news.get(newItemPosition).getText());
            }
        });
        names = news;
        result.dispatchUpdatesTo(AddressAdapter.this);
    }


    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder holder, int position) {
        final UserAddress item = names.get(position);
        // The listener captures the position at bind time, which is why the removals and
        // reinsertions below rebind every row.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, item));

        if (item.is_default()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }

        holder.txtAddress.setTag(item);
        holder.txtTown.setText(item.getText());
        // The title falls back to the area title only when it is null; an empty title is shown as
        // empty.
        holder.txtAddress.setText(item.getTitle() != null ? item.getTitle() : item.getAreaTitle());

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Swaps the list without any notification, so the caller has to notify the adapter itself.
     */
    public void setNames(ArrayList<UserAddress> names) {
        this.names = names;
    }

    /**
     * Called once a swipe completes, while the holder's position still points at the swiped
     * address.
     */
    @Override
    public void onItemCleared(RecyclerView.ViewHolder holder, int direction) {
        int position = holder.getAdapterPosition();
        UserAddress address = names.get(position);

        // Example: swiping left on row 2 removes it and shows the dialog. No or cancel reinserts
        // it at index 2; Yes leaves it removed and passes its id to deleteListener.
        if (direction == ItemTouchHelper.LEFT) {


            CAlertDialog dialog = new CAlertDialog(context);
            dialog.setTitle(context.getResources().getString(R.string.delete_address));
            dialog.setMessage(context.getResources().getString(R.string.delete_address_message));
            dialog.setPositiveButton(context.getResources()
                    .getString(R.string.yes), (d, which) -> deleteListener.onClickOnDelete(address.getId()));

            // After reinsertion every row is rebound so that click listeners pick up the shifted
            // positions.
            DialogInterface.OnClickListener clickNeutral = (dialog1, which) -> {
                names.add(position, address);
                notifyItemInserted(position);
                notifyItemRangeChanged(0, names.size());
            };
            dialog.setNeutralButton(context.getResources().getString(R.string.no), clickNeutral);
            dialog.setOnCancelListener(dialogInterface -> {
                names.add(position, address);
                notifyItemInserted(position);
                notifyItemRangeChanged(0, names.size());
            });

            try {
                dialog.show();
            } catch (Exception e) {
            }
            // Removal happens right after show returns, not when the user answers, and it also
            // happens if show threw.
            names.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(0, names.size());
        } else {
            // Any direction other than left, here a right swipe, acts as a tap on the row.
            listener.onItemClick(holder.itemView, position, address);
        }
    }

    @Override
    public String getSnackBarMessage(RecyclerView.ViewHolder holder, int direction) {
        return "message";
    }

    @Override
    public String getUndoActionText(RecyclerView.ViewHolder holder, int direction) {
        return "";
    }

    /**
     * Both directions are enabled; onItemCleared decides what each one does.
     */
    @Override
    public int getSwipeDirs(RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    /**
     * Snack bar data is ignored; confirmation goes through the dialog instead.
     */
    @Override
    public void setSnackBarDataProvider(SWSnackBarDataProvider swSnackBarDataProvider) {
    }


    public class AppsViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtTown)
        TextView txtTown;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;
        @BindView(R.id.imgDelete)
        TextView imgDelete;

        public AppsViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated AppsViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
