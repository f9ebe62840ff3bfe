/*
 * Shows filter choices: a RecyclerView of boolean-type filters, and three price toggles backed by
 * the first multiple-type filter. onCreate loads the filters from the FiltersManager singleton,
 * and onCreateView, which builds both parts, relies on that having run. Tapping a list row adds
 * that filter to the manager's selected list or removes it. Each toggle builds a single-value copy
 * of the price filter and adds or removes it through the manager. Picking the free-delivery row
 * with no address set opens a warning dialog that can start an address search. A result for
 * request code 13 then re-checks the row and selects the stored filter.
 */
package com.zenvomex.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.FilterAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.models.Filter;
import com.zenvomex.mvp.repository.FiltersManager;
import com.zenvomex.mvp.selectAddress.SearchAreaActivity;
import com.zenvomex.utils.RecyclerItemClickListener;

import java.util.ArrayList;

public class FilterFragment extends Fragment {

    /**
     * Replaced in onCreate by whatever the manager returns, which may be null; both setup methods
     * return early in that case.
     */
    private ArrayList<Filter> filters = new ArrayList<>();
    /**
     * Holds only the boolean-filter entries, in adapter order, so a clicked position indexes
     * straight into this list.
     */
    private ArrayList<Filter> filterArrayList;

    private Unbinder unbinder;

    private FilterAdapter filterAdapter;
    /**
     * First multiple-filter found by setUpToggleButtons; togglePriceFilter copies its name, title
     * and type into each price filter it builds.
     */
    private Filter finalMulti;
    /**
     * The free-delivery filter held back while the user picks an address; onActivityResult selects
     * it only after a successful result.
     */
    private Filter freeDelivery;
    private FiltersManager filtersManager;

    @BindView(R.id.filtersRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.cheapToggle)
    ToggleButton cheapToggle;

    @BindView(R.id.moderateToggle)
    ToggleButton moderateToggle;

    @BindView(R.id.expensiveToggle)
    ToggleButton expensiveToggle;

    @BindView(R.id.priceLayout)
    View priceLayout;

    /**
     * Creates the fragment with the given list stored as a parcelable list under the "filter"
     * argument key.
     */
    public static FilterFragment instance(ArrayList<Filter> filter){
        FilterFragment fragment = new FilterFragment();

        Bundle arg = new Bundle();
        arg.putParcelableArrayList("filter",filter);

        fragment.setArguments(arg);

        return fragment;
    }

    public FilterAdapter getFilterAdapter() {
        return filterAdapter;
    }

    public void setFilterAdapter(FilterAdapter filterAdapter) {
        this.filterAdapter = filterAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filters are loaded here, before onCreateView, so setUpRecyclerView and
        // setUpToggleButtons can read them.
        filtersManager = FiltersManager.getInstance();
        filters = filtersManager.getFilters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        unbinder = ButterKnife.bind(this, view);

        setUpRecyclerView();
        setUpToggleButtons();

        final FilterFragment fragment = this;
        // The fragment is the lifecycle owner of this observer. Each emitted list of selected
        // booleans goes to the adapter at once. It is applied again 100 ms later on the current
        // thread's looper, followed by a full refresh.
        filtersManager.getLiveSelectedFiltersBooleans()
                .observe(this, list -> {
                    if (fragment.filterAdapter != null) {
                        fragment.filterAdapter.setSelected(list);
                        Handler handler = new Handler(Looper.myLooper());
                        handler.postDelayed(() -> {
                            fragment.filterAdapter.setSelected(list);
                            fragment.filterAdapter.notifyDataSetChanged();
                        }, 100);
                    }
                });

        // Any change to the selected filters reruns setUpToggleButtons, which looks up the
        // multiple-filter again; it does not touch the toggles' checked states.
        filtersManager.getLiveSelectedFilters()
                .observe(this, filters -> {
                    fragment.setUpToggleButtons();
                });

        return view;
    }

    public void setUpRecyclerView() {

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Rebuilt on every call so adapter positions match this fresh list.
        filterArrayList = new ArrayList<>();

        // With no filters, neither the adapter nor the click listener is set and filterAdapter
        // stays null; the observer above checks for that.
        if (filters == null) return;

        for (Filter filter : filters) {
            // For example, types [boolean-filter, multiple-filter, boolean-filter] give a two-row
            // list.
            if (filter.getType().equals("boolean-filter")) {
                filterArrayList.add(filter);
            }
        }

        filterAdapter = new FilterAdapter(filterArrayList, getContext(), filtersManager.getSelectedFiltersBoolean());
        recyclerView.setAdapter(filterAdapter);

        final FilterFragment fragment = this;
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {

            // A position of -1 is skipped, since it cannot index filterArrayList.
            if(position == -1) return;

            ArrayList<Filter> selectedFilters = fragment.filtersManager.getSelectedFilters();

            // The free-delivery row is matched by comparing its title to the localized string. It
            // is diverted to the dialog only while the application has no selected address.
            if (fragment.filterArrayList.get(position).getTitle().equals(fragment.getString(R.string.free_delivery)) &&
                    ((DelinoApplication) fragment.getActivity().getApplication()).selectedAddress == null) {
                new CAlertDialog(fragment.getContext())
                        .setTitle(fragment.getString(R.string.delino_warning))
                        .setMessage(fragment.getString(R.string.you_should_choose_an_address))
                        .setPositiveButton(fragment.getString(R.string.ok), (dialog, which) -> {

                            // Starts the address search with request code 13, which is the code
                            // onActivityResult checks.
                            fragment.getActivity().startActivityForResult(new Intent(fragment.getContext(), SearchAreaActivity.class)
                                    .putExtra("request", 13), 13);

                            dialog.dismiss();
                        })
                        .setNegativeButton(fragment.getString(R.string.no), (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .show();
                // show() does not wait for an answer, so the row is unchecked and the filter kept
                // straight away, before the user chooses.
                fragment.filterAdapter.unCheckFreeDelivery();
                fragment.freeDelivery = fragment.filterArrayList.get(position);
            } else {
                // Each click flips membership, adding the filter if absent and removing it if
                // present; Filter equality decides the match.
                if (!selectedFilters.contains(fragment.filterArrayList.get(position))) {
                    selectedFilters.add(fragment.filterArrayList.get(position));
                } else {
                    selectedFilters.remove(fragment.filterArrayList.get(position));
                }
            }

        }));
    }

    public void setUpToggleButtons() {
        if (filters == null) return;

        Filter multi = null;
        for (Filter filter : filters) {
            if (filter.getType().equals("multiple-filter")) {
                multi = filter;
                break;
            }
        }
        // Keeps only the first match; any later multiple-filter entries are ignored.
        finalMulti = multi;

        if (finalMulti == null)
            priceLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.expensiveToggle)
    void toggleExpensive() {
        togglePriceFilter("3",expensiveToggle);
    }

    /**
     * Builds a fresh filter that copies finalMulti's name, title and type and holds the single
     * value s. The cheap, moderate and expensive toggles pass "1", "2" and "3", so cheap gives
     * values ["1"]. The checked state after the click decides whether the filter is added or
     * removed. Removal depends on the manager matching this new object to the one added earlier.
     */
    private void togglePriceFilter(String s, ToggleButton toggleButton) {
        Filter filter = new Filter();

        filter.setName(finalMulti.getName());
        filter.setTitle(finalMulti.getTitle());
        filter.setType(finalMulti.getType());
        String[] values = {s};
        filter.setValues(values);

        if(toggleButton.isChecked())
            filtersManager.addSelectedFilters(filter);
        else
            filtersManager.removeSelectedFilter(filter);
    }

    @OnClick(R.id.moderateToggle)
    void toggleModerate() {
        togglePriceFilter("2",moderateToggle);

    }

    @OnClick(R.id.cheapToggle)
    void toggleCheap() {
        togglePriceFilter("1",cheapToggle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 13 with RESULT_OK; a cancelled search leaves free delivery
        // unchecked and unselected.
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                this.filterAdapter.setShouldCheck(true);
                this.filterAdapter.notifyDataSetChanged();

                // freeDelivery is still null if the row was never tapped without an address, so
                // nothing is added then.
                if (freeDelivery != null)
                    this.filtersManager.addSelectedFilters(freeDelivery);
            }
        }
    }
}
