/*
 * Shows the sort options from the shared filter list and records the one the user taps. onCreate
 * takes the filter list from the FiltersManager singleton. onCreateView keeps only entries of type
 * "sort", shows them through a SortAdapter, and on a tap passes the chosen filter to the manager
 * and sets isChanged. The selection map comes back through the manager's LiveData, and the
 * observer pushes it into the adapter and redraws. The instance factory stores a list in the
 * arguments under "filter", but the list shown comes from the manager.
 */
package com.zenvomex.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.SortAdapter;
import com.zenvomex.models.Filter;
import com.zenvomex.mvp.repository.FiltersManager;
import com.zenvomex.utils.RecyclerItemClickListener;

import java.util.ArrayList;

public class SortFragment extends Fragment {


    @BindView(R.id.sortRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.frg_restaurantDetails_relOver)
    View loadingLayout;
    /**
     * Set to true on the first tap on any item and never reset in this class, so it only shows
     * that a choice was made at some point.
     */
    public boolean isChanged;


    private ArrayList<Filter> filters = new ArrayList<>();

    private SortAdapter sortAdapter;

    private FiltersManager filtersManager;
    private Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filtersManager = FiltersManager.getInstance();
        // May be null, and onCreateView then returns the layout without a list or observers.
        filters = filtersManager.getFilters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sort, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The loading overlay is hidden at once because the data is already in memory.
        loadingLayout.setVisibility(View.GONE);
        ArrayList<Filter> sortFilters = new ArrayList<>();

        if (filters == null)
            return v;

        for (Filter filter : filters) {
            // The literal is called on the filter's type, so a filter with a null type throws
            // here.
            if (filter.getType().equals("sort"))
                sortFilters.add(filter);
        }
        // The null check covers a selection map that arrives before sortAdapter is assigned
        // further down.
        filtersManager.getLiveSelectedSortBooleans().observe(this, filterBooleanHashMap -> {
            if (sortAdapter != null) {
                sortAdapter.setSelected(filterBooleanHashMap);
                sortAdapter.notifyDataSetChanged();
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        sortAdapter = new SortAdapter(sortFilters, getContext());
        recyclerView.setAdapter(sortAdapter);
        // position indexes sortFilters, the same list given to the adapter, so a row and its
        // filter always match.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view1, position) -> {
            filtersManager.setSelectedSort(sortFilters.get(position));
            isChanged = true;

        }));

        // A second observer on the same LiveData with the same body, so each change in the
        // selection runs both.
        filtersManager.getLiveSelectedSortBooleans().observe(this, filterBooleanHashMap -> {
            if (sortAdapter != null) {
                sortAdapter.setSelected(filterBooleanHashMap);
                sortAdapter.notifyDataSetChanged();
            }

        });
        return v;
    }

    /**
     * Puts the given list into the arguments under the key "filter".
     */
    public static SortFragment instance(ArrayList<Filter> data) {
        SortFragment sortFragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filter", data);
        sortFragment.setArguments(bundle);


        return sortFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
