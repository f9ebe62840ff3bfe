/*
 * Shows past search queries as a RecyclerView list, one text row per entry. The list is swapped
 * through setItems, which does not notify, so callers such as the autocomplete filter call
 * notifyDataSetChanged themselves after swapping.
 */
package com.zenvomex.ui.explore;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.SearchHistory;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.AppsViewHolder> {

    /**
     * The constructor argument replaces this default empty list, and setItems replaces it again
     * later.
     */
    private ArrayList<SearchHistory> searchedHistoryItems = new ArrayList<>();
    private Context context;

    public SearchHistoryAdapter(ArrayList<SearchHistory> searchedHistoryItems, Context context) {
        this.searchedHistoryItems = searchedHistoryItems;
        this.context = context;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_search_history_item, viewGroup, false);
        SearchHistoryAdapter.AppsViewHolder myViewHolder = new SearchHistoryAdapter.AppsViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder appsViewHolder, int i) {
        // Row i shows only the query text of the i-th history entry.
        appsViewHolder.txtTitle.setText(searchedHistoryItems.get(i).getQuery());
    }

    @Override
    public int getItemCount() {
        // Logs the list size on every count request.
        Log.d("tag", "" + searchedHistoryItems.size());
        return searchedHistoryItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.searchedItem)
        TextView txtTitle;

        public AppsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Keeps the given list by reference and does not refresh the view; notifyDataSetChanged must
     * follow for the change to show.
     */
    public void setItems(ArrayList<SearchHistory> searchedHistoryItems) {
        this.searchedHistoryItems = searchedHistoryItems;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<SearchHistory> getSearchedHistoryItems() {
        return searchedHistoryItems;
    }
}
