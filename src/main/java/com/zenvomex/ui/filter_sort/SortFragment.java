/*
 * Sort tab: takes the "sort" entries from FiltersObserver's filter list, shows them in a
 * SortAdapter, and records a tapped entry as the selected sort. isChanged is set to true on any
 * tap inside the list, and nothing in this class resets it. Selection states from the observer's
 * live boolean list are pushed into the adapter, which then redraws all rows.
 */
package com.zenvomex.ui.filter_sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.RecyclerItemClickListener;

import java.util.ArrayList;

public class SortFragment extends Fragment {

    @BindView(R.id.sortRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.frg_restaurantDetails_relOver)
    View loadingLayout;
    private Unbinder unbinder;
    private SortAdapter sortAdapter;
    private FiltersObserver filtersManager;
    private ArrayList<Filter> filters = new ArrayList<>();

    public boolean isChanged;

    /**
     * Packs the list into the arguments under "filter"; onCreate takes its data from
     * FiltersObserver instead.
     */
    public static SortFragment instance(ArrayList<Filter> response) {
        SortFragment sortFragment = new SortFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("filter", response);
        sortFragment.setArguments(args);
        return sortFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filtersManager = FiltersObserver.getInstance();
        filters = filtersManager.getFilters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sort, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        loadingLayout.setVisibility(View.GONE);
        ArrayList<Filter> sorts = new ArrayList<>();
        // With no filters the bare view is returned and sortAdapter stays null, which the observer
        // checks for.
        if (filters == null) return rootView;
        for (Filter filter : filters) {
            if (filter.getType().equals("sort")) {
                sorts.add(filter);
            }
        }
        recyclerView.setLayoutManager(new ConsistantLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        sortAdapter = new SortAdapter(sorts, getContext());
        recyclerView.setAdapter(sortAdapter);
        // Works alongside the adapter's row click listener, which moves the check marks; this one
        // stores the tapped Filter itself.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            // The bounds check drops NO_POSITION and any index outside the sort list.
            if (position >= 0 && position < sorts.size()) {
                filtersManager.setSelectedSort(sorts.get(position));
                isChanged = true;
            }
        }));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getView() == null) return;
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        filtersManager.getLiveSelectedSortBooleans().observe(getViewLifecycleOwner(),
                (newSelected) -> {
                    if (sortAdapter != null) {
                        sortAdapter.setSelected(newSelected);
                        // Redraws every row, because setSelected only swaps the list and notifies
                        // nothing.
                        sortAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws.
        unbinder.unbind();
    }
}
