/*
 * Lists the user's saved addresses, marking the default one with a check. Tapping a row makes it
 * the only default. If the row's area id is one of the application's current towns, the tap sets
 * that town, the address and the cart's address id, then finishes the fragment's activity;
 * otherwise a wrong-city toast shows. Swipes arrive through SWAdapter: a left swipe removes the
 * row and asks to confirm the deletion, other swipes select it through the row listener. Both
 * listeners must be set before rows are swiped.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.MyListeners;
import com.zenvomex.ui.custom.swipeablerv.SWSnackBarDataProvider;
import com.zenvomex.ui.custom.swipeablerv.adapter.SWAdapter;

import java.util.ArrayList;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.AppsViewHolder> implements SWAdapter {

    /**
     * Receives the row view, position and address for swipes that are not left swipes.
     */
    private MyListeners.RecyclerViewListener listener;

    /**
     * Receives the id of an address whose deletion was confirmed.
     */
    private MyListeners.DeleteInterface deleteListener;
    /**
     * The list is changed in place: swipes remove and reinsert rows, and taps rewrite the default
     * flags.
     */
    private ArrayList<UserAddress> names;
    private Activity activity;

    private MyAddressFragment fragment;
    private CartManager cartManager;

    public SelectAddressAdapter(ArrayList<UserAddress> names, Activity activity,
                                MyAddressFragment fragment, CartManager cartManager) {
        this.names = names;
        this.activity = activity;
        this.fragment = fragment;
        this.cartManager = cartManager;
    }

    /**
     * Swaps the reference and shows the new rows.
     */
    public void onNewDataArrived(ArrayList<UserAddress> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeDirs(RecyclerView.ViewHolder holder) {
        // left and right swipes
        return 12;
    }

    @Override
    public String getSnackBarMessage(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        return "message";
    }

    @Override
    public String getUndoActionText(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        return "";
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        // Position and address are captured before the row is removed, so the dialog buttons can
        // still reach them afterwards.
        final int position = viewHolder.getAdapterPosition();
        final UserAddress deleteNames = names.get(position);
        // a left swipe asks to confirm deleting the address, any other swipe selects it
        if (swipeDirection == 4) {
            CAlertDialog confirmDeleteDilog = new CAlertDialog(activity);
            confirmDeleteDilog.setTitle(activity.getResources().getString(R.string.delete_address));
            confirmDeleteDilog.setMessage(activity.getResources().getString(R.string.delete_address_message));
            confirmDeleteDilog.setPositiveButton(activity.getResources().getString(R.string.yes),
                    (di, i1) -> {
                        // On yes the row stays removed and only the id is passed on for deletion.
                        deleteListener.onClickOnDelete(deleteNames.getId());
                    });
            confirmDeleteDilog.setNeutralButton(activity.getResources().getString(R.string.no),
                    (di, i) -> {
                // On no, the removed address goes back at its old position and the rows are
                // redrawn.
                names.add(position, deleteNames);
                notifyItemInserted(position);
                notifyItemRangeChanged(0, names.size() - 1);
            });
            // Dismissing the dialog without an answer restores the row the same way as no.
            confirmDeleteDilog.setOnCancelListener(dialog -> {
                names.add(position, deleteNames);
                notifyItemInserted(position);
                notifyItemRangeChanged(0, names.size() - 1);
            });
            try {
                confirmDeleteDilog.show();
            } catch (Exception e) {
            }
            // The row is removed as soon as the dialog is shown, before any answer.
            names.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(0, names.size() - 1);
        } else {
            listener.onItemClick(viewHolder.itemView, position, deleteNames);
        }
    }

    @Override
    public void setSnackBarDataProvider(SWSnackBarDataProvider swSnackBarDataProvider) {

    }

    public void setListener(MyListeners.RecyclerViewListener listener) {
        this.listener = listener;
    }

    public void setDeleteListener(MyListeners.DeleteInterface delete) {
        deleteListener = delete;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_address_select, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder holder, int position) {

        UserAddress address = names.get(position);
        final DelinoApplication application = (DelinoApplication) activity.getApplication();
        // Each bind sets a new click listener that captures this row's address.
        holder.itemView.setOnClickListener(view ->
        {
            // All flags are cleared first, so the negation below always sets true: tapping an
            // address that is already the default keeps it the default.
            for (UserAddress address1 : names)
                address1.setIs_default(false);
            address.setIs_default(!address.is_default());
            ArrayList<Town> townArrayList = application.getCurrentTowns();
            // Matches by id: an address with area id 12 selects the current town with id 12.
            for (Town town : townArrayList)
                if (town.getId() == address.getAreaId())
                {
                    application.setUserTown(town);
                    // finish only asks the activity to close, so the lines after it still run and
                    // store the address on the application and the cart.
                    fragment.getActivity().setResult(Activity.RESULT_OK, null);
                    fragment.getActivity().finish();
                    application.setSelectedAddress(address);
                    cartManager.setAddressId(address.getId());
                    return;
                }
            // No current town has this address's area, so the screen stays open.
            Toast.makeText(activity, R.string.wrong_city, Toast.LENGTH_SHORT).show();
        });

        // INVISIBLE rather than GONE keeps the check's space, so rows stay aligned.
        if (address.is_default())
            holder.imgCheck.setVisibility(View.VISIBLE);
        else
            holder.imgCheck.setVisibility(View.INVISIBLE);
        holder.txtAddressTitle.setTag(address);
        // Falls back to the area title when the address has no title.
        holder.txtAddressTitle.setText(address.getTitle() != null ? address.getTitle() : address.getAreaTitle());
        holder.txtAddress.setText(address.getText());
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The holder's views are bound by ButterKnife in its constructor. The title field shows in the
     * txtAddress view and the address field in the txtTown view.
     */
    public class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAddress)
        TextView txtAddressTitle;
        @BindView(R.id.txtTown)
        TextView txtAddress;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;

        public AppsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
