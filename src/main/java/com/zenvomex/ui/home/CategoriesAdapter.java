/*
 * Binds a list of FoodCategory to row_category views, showing each category's text. Unlike the
 * explore grid's adapter, it has no way to replace the list.
 */
package com.zenvomex.ui.home;

import android.content.Context;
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
 * The home tab's categories row: one chip per food category; clicks are handled by the list's
 * item click listener.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    /**
     * Held by reference and never replaced, so changes the caller makes show only after the caller
     * notifies this adapter.
     */
    private ArrayList<FoodCategory> categories;
    private Context context;

    public CategoriesAdapter(ArrayList<FoodCategory> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params and the RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_category, parent, false));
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
     * Caches the title view so binding skips the lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
