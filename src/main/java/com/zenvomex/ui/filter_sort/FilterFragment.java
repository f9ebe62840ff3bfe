/*
 * Filter tab: lists the on/off filters from the shared FiltersObserver in a FilterAdapter and
 * offers cheap, moderate and expensive toggles for a price filter. Data comes from the singleton
 * in onCreate, the views are built in onCreateView, and observers started in onViewCreated push
 * selection changes back into the adapter. A tap on free delivery while no address is selected
 * opens a warning. From there the user can launch the area search with request code 13, and
 * onActivityResult then tells the adapter to check free delivery. Each price toggle sends the
 * observer a one-value copy of the price filter.
 */
package com.zenvomex.ui.filter_sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.RecyclerItemClickListener;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;

import java.util.ArrayList;

public class FilterFragment extends Fragment {

    @BindView(R.id.filtersRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.priceLayout)
    View priceLayout;
    @BindView(R.id.cheapToggle)
    ToggleButton cheapToggle;
    @BindView(R.id.moderateToggle)
    ToggleButton moderateToggle;
    @BindView(R.id.expensiveToggle)
    ToggleButton expensiveToggle;
    private Unbinder unbinder;
    private FilterAdapter filterAdapter;
    /**
     * Holds only the "boolean-filter" entries of filters, in their original order; adapter
     * positions index into this list.
     */
    private ArrayList<Filter> filterArrayList;
    /**
     * The free-delivery filter, remembered when the address prompt is shown and added in
     * onActivityResult once an address has been picked.
     */
    private Filter freeDelivery;
    private FiltersObserver filtersManager;
    /**
     * The first "multiple-filter" entry, or null when there is none; the price toggles copy their
     * name, title and type from it.
     */
    private Filter priceFilter;
    private ArrayList<Filter> filters = new ArrayList<>();

    /**
     * Packs the list into the arguments under the key "filter"; onCreate takes its data from
     * FiltersObserver instead.
     */
    public static FilterFragment instance(ArrayList<Filter> response) {
        FilterFragment filterFragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("filter", response);
        filterFragment.setArguments(args);
        return filterFragment;
    }

    public FilterAdapter getFilterAdapter() {
        return filterAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filtersManager = FiltersObserver.getInstance();
        // This may be null; setUpRecyclerView and setUpToggleButtons then return early.
        filters = filtersManager.getFilters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setUpRecyclerView();
        setUpToggleButtons();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getView() == null) return;
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        filtersManager.getLiveSelectedFiltersBooleans().observe(getViewLifecycleOwner(),
                newSelected -> {
                    if (filterAdapter != null) {
                        // The list is set at once so that any bind before the diff reads it; the
                        // diff itself runs 100 ms later on the application handler.
                        filterAdapter.setSelected(newSelected);
                        DelinoApplication.applicationHandler.postDelayed(() -> filterAdapter.onNewDataArrived(newSelected), 100);
                    }
                }
        );
        // Every change to the selected filters reruns the price-filter lookup.
        filtersManager.getLiveSelectedFilters().observe(getViewLifecycleOwner(), response -> setUpToggleButtons());
    }


    public void setUpRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new ConsistantLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        filterArrayList = new ArrayList<>();
        // With no filters the adapter is never created; the observer in onViewCreated checks for
        // that.
        if (filters == null) return;
        for (Filter filter : filters) {
            if (filter.getType().equals("boolean-filter")) {
                filterArrayList.add(filter);
            }
        }
        filterAdapter = new FilterAdapter(filterArrayList, getContext(), filtersManager.getSelectedFiltersBoolean());
        recyclerView.setAdapter(filterAdapter);
        // Runs alongside the adapter's own row click listener. It keeps FiltersObserver's
        // selected-filter list in step by adding the tapped filter when it is absent and removing
        // it when present.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            // NO_POSITION means the tap did not land on an adapter row.
            if (position == RecyclerView.NO_POSITION) return;
            ArrayList<Filter> selectedFilters = filtersManager.getSelectedFilters();
            // Free delivery needs a selected address; ask the user to pick one first
            if (filterArrayList.get(position).getTitle().equals(getString(R.string.free_delivery))
                    && ((DelinoApplication) getActivity().getApplication()).getSelectedAddress() == null) {
                CAlertDialog alertDialog = new CAlertDialog(getContext()).setTitle(getString(R.string.delino_warning)).setMessage(getString(R.string.you_should_choose_an_address))
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            Intent intent = new Intent(getContext(), SearchAreaActivity.class);
                            // onActivityResult checks for this same value 13 to detect the return
                            // from the area search.
                            intent.putExtra("request", 13);
                            getActivity().startActivityForResult(intent, 13);
                            dialog.dismiss();
                        })
                        .setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss())
                        .setCancelable(false);
                alertDialog.show();
                // Arms the adapter to revert the free-delivery switch, so it stays off until an
                // address exists.
                filterAdapter.unCheckFreeDelivery();
                freeDelivery = filterArrayList.get(position);
                // Returning here keeps free delivery out of selectedFilters.
                return;
            }
            if (!selectedFilters.contains(filterArrayList.get(position))) {
                selectedFilters.add(filterArrayList.get(position));
            } else {
                selectedFilters.remove(filterArrayList.get(position));
            }
        }));
    }

    public void setUpToggleButtons() {
        // With null filters the price layout keeps its inflated visibility.
        if (filters == null) return;
        Filter multi = null;
        for (Filter filter : filters) {
            if (filter.getType().equals("multiple-filter")) {
                multi = filter;
                break;
            }
        }
        // When several "multiple-filter" entries exist, only the first one is used.
        priceFilter = multi;
        if (multi == null) {
            priceLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.expensiveToggle)
    void toggleExpensive() {
        // The toggles map to single values: cheap is "1", moderate "2", expensive "3".
        togglePriceFilter("3", expensiveToggle);
    }

    /**
     * Copies name, title and type from priceFilter and uses a single value, e.g. "2" for moderate.
     * The toggle has already flipped when the click arrives, so isChecked is the new state.
     */
    private void togglePriceFilter(String value, ToggleButton toggleButton) {
        Filter filter = new Filter();
        // Needs priceFilter to be set; setUpToggleButtons hides priceLayout when none exists.
        filter.setName(priceFilter.getName());
        filter.setTitle(priceFilter.getTitle());
        filter.setType(priceFilter.getType());
        filter.setValues(new String[]{value});
        if (toggleButton.isChecked()) filtersManager.addSelectedFilters(filter);
        else filtersManager.removeSelectedFilter(filter);
    }

    @OnClick(R.id.moderateToggle)
    void toggleModerate() {
        togglePriceFilter("2", moderateToggle);
    }

    @OnClick(R.id.cheapToggle)
    void toggleCheap() {
        togglePriceFilter("1", cheapToggle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the toggle click listeners; a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, such as a cancelled search, leaves free delivery off.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            // shouldCheck takes effect on the rebind that notifyDataSetChanged triggers.
            filterAdapter.setShouldCheck(true);
            filterAdapter.notifyDataSetChanged();
            // Null unless the address prompt was shown during this fragment's life.
            if (freeDelivery != null) {
                filtersManager.addSelectedFilters(freeDelivery);
            }
        }
    }
}
