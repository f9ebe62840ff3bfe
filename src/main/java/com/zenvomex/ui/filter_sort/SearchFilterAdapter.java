/*
 * Shows a list of FoodCategory as row_category cells, each labeled with its category's text, and
 * can swap in a whole new list.
 */
package com.zenvomex.ui.filter_sort;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.R;
import com.zenvomex.data.domain.FoodCategory;

import java.util.ArrayList;

/**
 * The explore tab's category grid: one cell per food category; clicks are handled by the list's
 * item click listener.
 */
public class SearchFilterAdapter extends RecyclerView.Adapter<SearchFilterAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes appear only after a notify call.
     * Must not be null, since getItemCount reads its size.
     */
    private ArrayList<FoodCategory> categories;
    private Activity activity;

    public SearchFilterAdapter(ArrayList<FoodCategory> categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot false leaves adding the row to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtTitle.setText(categories.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Replaces the list wholesale and redraws every row. There is no diff, so item animations do
     * not run.
     */
    public void onNewDataArrived(ArrayList<FoodCategory> newData) {
        categories = newData;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
