/*
 * Filters search history by substring and pushes the matches into a SearchHistoryAdapter shown in
 * a separate RecyclerView. The filtering step runs findStrings over the history list. updateUI
 * then posts the result to the UI thread, swaps the history adapter's list and hides the recycler
 * when nothing matched.
 */
package com.zenvomex.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.data.domain.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAutoCompleteAdapter extends BaseAdapter implements Filterable{

    private final List<SearchHistory> resultList = new ArrayList<>();
    private final Context mContext;
    private final SearchHistoryAdapter historyAdapter;
    private RecyclerView recyclerView;

    /**
     * History searched on each filter pass; the list passed in is kept by reference.
     */
    private List<SearchHistory> filterList = new ArrayList<>();

    public SearchHistoryAutoCompleteAdapter(Context context, SearchHistoryAdapter mAutoCompleteAdapter, ArrayList<SearchHistory> mSearchedHistoryList, RecyclerView mSafeHoseSuggestionLayout) {
        mContext = context;
        historyAdapter = mAutoCompleteAdapter;
        filterList = mSearchedHistoryList;
        recyclerView = mSafeHoseSuggestionLayout;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public SearchHistory getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Each call builds a fresh Filter. performFiltering runs on the Filter's worker thread, which
     * is why results are pushed through updateUI.
     */
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint clears the history list and hides the recycler, returning
                // results with count 0 and no values.
                if (constraint != null) {
                    ArrayList<SearchHistory> filteredList = findStrings(constraint.toString());


                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                } else {
                     updateUI(new ArrayList<>());
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

            }
        };
        return filter;
    }

    /**
     * Case-sensitive substring match in list order: constraint piz keeps pizza but not Pizza, and
     * an empty constraint keeps every entry.
     */
    private ArrayList<SearchHistory> findStrings(String constraintText) {
        ArrayList<SearchHistory> filteredList = new ArrayList<>();

        for (SearchHistory safeHomeSuggestion : filterList) {
            if (safeHomeSuggestion.getQuery().contains(constraintText)) {
                filteredList.add(safeHomeSuggestion);
            }
        }
        updateUI(filteredList);
        return filteredList;
    }

    /**
     * mContext must be an Activity for the cast. The swap and notify run on its UI thread, and the
     * recycler is shown only when the list has entries.
     */
    private void updateUI(ArrayList<SearchHistory> filteredList) {
        ((Activity) mContext).runOnUiThread(() -> {
            historyAdapter.setItems(filteredList);
            historyAdapter.notifyDataSetChanged();
            if (filteredList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }
}
