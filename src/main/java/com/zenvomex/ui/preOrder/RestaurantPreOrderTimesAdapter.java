/*
 * Shows pre-order time slots as toggle buttons and writes the chosen slot into the shared
 * CartManager, keyed by restaurant id. A parallel list of booleans, selected, holds each row's
 * checked state at the same index as orderSummaries. setUpSelected seeds it from the slot the cart
 * has stored, onBindViewHolder reads and changes it on clicks, and onNewDataArrived or setData
 * replace it. On a click, the cart's restaurant decides which map is written: the pre-order map
 * when it matches this restaurant, otherwise the reserved map.
 */
package com.zenvomex.ui.preOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

class RestaurantPreOrderTimesAdapter extends RecyclerView.Adapter<RestaurantPreOrderTimesAdapter.OrderViewHolder> {
    private ArrayList<PreOrderItem> orderSummaries;
    /**
     * Read by index in onBindViewHolder, so it needs an entry for every row of orderSummaries.
     */
    private ArrayList<Boolean> selected = new ArrayList<>();
    private String restaurantId;
    private Context context;
    private final CartManager cartManager;

    RestaurantPreOrderTimesAdapter(ArrayList<PreOrderItem> orderSummaries, String restaurantId, Context context, CartManager cartManager) {
        this.orderSummaries = orderSummaries;
        this.context = context;
        this.restaurantId = restaurantId;
        this.cartManager = cartManager;
        setUpSelected();
    }

    private void setUpSelected() {
        // Starts every row unchecked; three slots give [false, false, false].
        selected.addAll(new ArrayList<>(Collections.nCopies(orderSummaries.size(), false)));
        PreOrderItem preOrderItem = getPreOrderItem();
        if (preOrderItem != null)
            for (PreOrderItem orderItem : orderSummaries) {
                // Ids are compared with ==. With slot ids 4, 7, 9 and a stored slot id of 7,
                // selected becomes [false, true, false].
                if (orderItem.getId() == preOrderItem.getId()) {
                    selected.set(orderSummaries.indexOf(orderItem), true);
                }
            }
    }

    /**
     * Picks the slot to preselect. With an empty cart it takes the reserved map's entry for this
     * restaurant, otherwise the pre-order map's entry. When that entry is null it falls back to
     * the local filter slot, and it returns null when none is set.
     */
    private PreOrderItem getPreOrderItem() {
        PreOrderItem preOrderItem;
        if (cartManager.getCartItems().isEmpty())
            preOrderItem = cartManager.getReservedPreOrder().get(restaurantId);
        else
            preOrderItem = cartManager.getPreOrderId().get(restaurantId);


        if (preOrderItem == null)
            preOrderItem = cartManager.getLocalPreOrderFilter();
        return preOrderItem;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_hours, parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        PreOrderItem item = orderSummaries.get(position);
        // The listener is replaced on every bind and captures this row's item and position.
        holder.toggleButton.setOnClickListener(view -> {
            // Clearing every entry before setting this one means a click leaves at most this row
            // checked.
            for (int i = 0; i < selected.size(); i++) {
                selected.set(i, false);
            }

            // A ToggleButton flips its own checked state before the click listener runs, so
            // isChecked already gives the new state.
            selected.set(position, holder.toggleButton.isChecked());
            if (selected.get(position)) {
                HashMap<String, PreOrderItem> preOrderByRestaurant = new HashMap<>();
                // The map written holds only this restaurant's entry and replaces any earlier map.
                // Only the pre-order branch calls submit.
                if (cartManager.getRestaurantModel() != null && cartManager.getRestaurantModel().getId().equals(restaurantId)) {
                    preOrderByRestaurant.put(restaurantId, item);
                    cartManager.setPreOrderId(preOrderByRestaurant);
                    cartManager.submit();
                } else {
                    preOrderByRestaurant.put(restaurantId, item);
                    cartManager.setReservedPreOrder(preOrderByRestaurant);
                }
            } else {
                // Unchecking empties the whole pre-order map. For the reserved map, only this
                // restaurant is removed, and that is done on a copy.
                cartManager.setPreOrderId(new HashMap<>());
                // The cart nulls the reserved map once a calculation has consumed it.
                if (cartManager.getReservedPreOrder() != null) {
                    HashMap<String, PreOrderItem> reserved = new HashMap<>(cartManager.getReservedPreOrder());
                    reserved.remove(restaurantId);
                    cartManager.setReservedPreOrder(reserved);
                }
            }
            // A full redraw is needed because the loop above may have unchecked rows other than
            // this one.
            notifyDataSetChanged();
        });

        // Restores the state from selected, since a recycled view may still carry another row's
        // checked state.
        holder.toggleButton.setChecked(selected.get(position));

        // The same label is used on and off, so a start of 10:00 and an end of 11:00 show "10:00 -
        // 11:00" either way.
        String time = item.getStartTime() + " - " + item.getEndTime();
        holder.toggleButton.setTextOff(time);
        holder.toggleButton.setTextOn(time);
        holder.toggleButton.setText(time);
    }


    @Override
    public int getItemCount() {
        return orderSummaries.size();
    }



    /**
     * Replaces the selection and lets DiffUtil send change events only for rows whose checked
     * value differs. Rows are matched by position alone.
     */
    public void onNewDataArrived(ArrayList<Boolean> newData) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return RestaurantPreOrderTimesAdapter.this.selected.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItemPosition == newItemPosition;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return RestaurantPreOrderTimesAdapter.this.selected.get(oldItemPosition).equals(newData.get(newItemPosition));
            }


        });
        // Assigned after calculateDiff because the callbacks above read the old selected list; the
        // clone keeps later changes to the caller's list out.
        selected = (ArrayList<Boolean>) newData.clone();
        diffResult.dispatchUpdatesTo(RestaurantPreOrderTimesAdapter.this);
    }


    /**
     * selected is cleared first because setUpSelected appends to it.
     */
    public void setData(ArrayList<PreOrderItem> orderItems) {
        // Does not notify, so callers redraw afterwards.
        this.orderSummaries = orderItems;
        selected.clear();
        setUpSelected();
    }

    /**
     * Holds a row's single toggle, bound by ButterKnife from the row_hours layout.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hoursToggle)
        ToggleButton toggleButton;


        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
