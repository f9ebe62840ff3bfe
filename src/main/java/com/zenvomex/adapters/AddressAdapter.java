/*
 * Shows a list of user addresses in a RecyclerView and turns swipes into actions. Each row shows
 * the title, or the area title when the title is null, along with the address text and a check
 * mark for the default address. Tapping a row or swiping it right reports the address to the
 * RecyclerViewListener. Swiping left takes the row out and asks in a dialog whether to delete it.
 * Both listeners are called without null checks, so they must be set before rows are used. The
 * list passed in is stored by reference and changed in place on removal or restore.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.customs.swipeablerv.SWItemRemovalListener;
import com.zenvomex.customs.swipeablerv.SWSnackBarDataProvider;
import com.zenvomex.customs.swipeablerv.adapter.SWAdapter;
import com.zenvomex.models.UserAddress;
import com.zenvomex.utils.MyListeners;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AppsViewHolder> implements SWAdapter {
    /**
     * Receives row taps and right swipes, with the view, position and address.
     */
    private MyListeners.RecyclerViewListener listener;
    /**
     * Receives the id of an address once the user confirms its deletion.
     */
    private MyListeners.DeleteInterface deleteListener;
    private ArrayList<UserAddress> names = new ArrayList<>();
    private Context context;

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
    public AddressAdapter.AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_address, parent, false);
        AppsViewHolder viewHolder = new AppsViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.AppsViewHolder holder, final int position) {
        final UserAddress address = names.get(position);

        // The handler captures the position and address from bind time. A row moved by a later
        // insert or removal keeps these values until it is bound again.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, address));

        // Both branches set the visibility because a recycled holder may still show the check mark
        // of another address.
        if (address.is_default())
            holder.imgCheck.setVisibility(View.VISIBLE);
        else
            holder.imgCheck.setVisibility(View.GONE);

        holder.txtAddress.setTag(address);
        holder.txtTown.setText(address.getText());
        holder.txtAddress.setText(address.getTitle() != null ? address.getTitle() : address.getAreaTitle());
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Swaps the list reference without notifying, so the caller must refresh the RecyclerView
     * itself.
     */
    public void setNames(ArrayList<UserAddress> names) {
        this.names = names;
    }

    @Override
    public int getSwipeDirs(RecyclerView.ViewHolder viewHolder) {
        // Allows both horizontal swipes. onItemCleared tells them apart by direction.
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    @Override
    public String getSnackBarMessage(RecyclerView.ViewHolder viewHolder, int direction) {
        return "message";
    }

    @Override
    public String getUndoActionText(RecyclerView.ViewHolder viewHolder, int direction) {
        return "";
    }

    @Override
    public void setItemRemovalListener(SWItemRemovalListener itemRemovalListener) {

    }

    @Override
    public SWItemRemovalListener getItemRemovalListener() {
        return null;
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder viewHolder, int direction) {
        final int position = viewHolder.getAdapterPosition();
        final UserAddress item = names.get(position);

        // A left swipe removes the row at once and opens a dialog. Yes passes the address id to
        // deleteListener. No or cancelling puts the same item back at the index it was swiped
        // from.
        if (direction == ItemTouchHelper.LEFT) {
            CAlertDialog deleteAddressDialog = new CAlertDialog(context);
            deleteAddressDialog.setTitle(context.getResources().getString(R.string.delete_address));
            deleteAddressDialog.setMessage(context.getResources().getString(R.string.delete_address_message));
            deleteAddressDialog.setPositiveButton(context.getResources().getString(R.string.yes), (dialogInterface, i) -> {
                deleteListener.onClickOnDelete(item.getId());
            });
            // This restore step is shared by the No button and the cancel listener. It reinserts
            // the item at the swiped index and tells the RecyclerView.
            DialogInterface.OnClickListener restoreListener = (arg0, arg1) -> {
                names.add(position, item);
                notifyItemInserted(position);
                notifyItemRangeChanged(0, names.size() - 1);
            };
            deleteAddressDialog.setNeutralButton(context.getResources().getString(R.string.no), restoreListener);
            deleteAddressDialog.setOnCancelListener(arg0 -> {
                names.add(position, item);
                notifyItemInserted(position);
                notifyItemRangeChanged(0, names.size() - 1);
            });
            // If show() throws, the exception is dropped and execution goes on to the removal
            // below.
            try {
                deleteAddressDialog.show();
            } catch (Exception e) {
            }
            // The removal runs after show() returns, so the dialog acts on a list that no longer
            // holds the item. Restoring adds it back at the same index.
            names.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(0, names.size() - 1);
        } else {
            // Any direction other than LEFT, which here means RIGHT, is handled as a tap on the
            // row.
            listener.onItemClick(viewHolder.itemView, position, item);
        }
    }

    @Override
    public void setSnackBarDataProvider(SWSnackBarDataProvider snackBarDataProvider) {

    }

    public class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCheck)
        ImageView imgCheck;
        @BindView(R.id.imgDelete)
        TextView imgDelete;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtTown)
        TextView txtTown;

        public AppsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
