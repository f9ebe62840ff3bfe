/*
 * Binds each time slot to a ToggleButton labelled with its start and end time. Clicks write to
 * CartManager's local pre-order filter. The checked state comes from the selected list, which is
 * built from that filter at construction and in setData, or pushed in through onNewDataArrived.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The time slots of one day for the search's pre-order filter; checking a slot makes it the
 * filter, unchecking clears it. selected runs parallel to the slots by index.
 */
public class SelectPreOrderHoursAdapter extends RecyclerView.Adapter<SelectPreOrderHoursAdapter.ViewHolder> {
    private ArrayList<PreOrderItem> preOrderItems;
    /**
     * One flag per slot; onBindViewHolder reads it by position, so it needs at least as many
     * entries as there are slots.
     */
    private ArrayList<Boolean> selected = new ArrayList<>();
    private Context context;
    private final CartManager cartManager;

    public SelectPreOrderHoursAdapter(ArrayList<PreOrderItem> preOrderItems, Context context, CartManager cartManager) {
        this.preOrderItems = preOrderItems;
        this.context = context;
        this.cartManager = cartManager;
        setUpSelected();
    }

    private void setUpSelected() {
        // Example: three slots with ids 4, 7 and 9 and a stored filter with id 7 give [false,
        // true, false]; with no filter, every flag stays false.
        selected = new ArrayList<>(Collections.nCopies(preOrderItems.size(), false));
        PreOrderItem filter = cartManager.getLocalPreOrderFilter();
        if (filter != null)
            for (int i = 0; i < preOrderItems.size(); i++)
                selected.set(i, preOrderItems.get(i).getId() == filter.getId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_hours, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreOrderItem item = preOrderItems.get(position);
        // The shared filter's observers refresh every tab's selection.
        holder.toggleButton.setOnClickListener(view ->
                cartManager.setLocalPreOrderFilter(holder.toggleButton.isChecked() ? item : null));
        // setChecked does not fire the click listener, so binding a row never changes the filter;
        // inside the listener, isChecked already holds the state after the tap.
        holder.toggleButton.setChecked(selected.get(position));
        String time = item.getStartTime() + " - " + item.getEndTime();
        // ToggleButton swaps its text to textOn or textOff on each check change, so all three are
        // set to the same time string to keep the label fixed.
        holder.toggleButton.setTextOff(time);
        holder.toggleButton.setTextOn(time);
        holder.toggleButton.setText(time);
    }

    @Override
    public int getItemCount() {
        return preOrderItems.size();
    }

    /**
     * Replaces the flags all at once and redraws every row; the new list must line up with the
     * current slots by index.
     */
    public void onNewDataArrived(ArrayList<Boolean> newData) {
        selected = newData;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<PreOrderItem> preOrderItems) {
        this.preOrderItems = preOrderItems;
        setUpSelected();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ToggleButton toggleButton;

        ViewHolder(View itemView) {
            super(itemView);
            toggleButton = itemView.findViewById(R.id.hoursToggle);
        }
    }
}
