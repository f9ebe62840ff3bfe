/*
 * Keeps the filter state in one lazily created instance: the full filter list, the picked filters,
 * boolean flag lists for filters and for sort options, and the current sort choice. Most setters
 * store the value and then push it to a matching live-data holder so that observers see the
 * change. setSelectedFilters and setSelectedFiltersBoolean only store. Loading filters through
 * setFilters also makes any filter named distance the sort.
 */
package com.zenvomex.mvp.repository;

import com.zenvomex.models.Filter;
import com.zenvomex.models.viewModels.FilterSelectedLiveData;
import com.zenvomex.models.viewModels.FiltersLiveData;

import java.util.ArrayList;

public class FiltersManager {
    private static FiltersManager instance;
    private ArrayList<Filter> filters = new ArrayList<>();
    private ArrayList<Filter> selectedFilters = new ArrayList<>();
    /**
     * Shared by both naming pairs: setSelectedFiltersBoolean and setSelected both replace this
     * reference, and the two getters return it.
     */
    private ArrayList<Boolean> selectedFiltersBoolean = new ArrayList<>();
    private ArrayList<Boolean> selectedSortBoolean = new ArrayList<>();
    private FilterSelectedLiveData liveSelectedFiltersBooleans = new FilterSelectedLiveData();
    private FilterSelectedLiveData liveSelectedSortBooleans = new FilterSelectedLiveData();
    private FiltersLiveData liveFilters = new FiltersLiveData();
    private FiltersLiveData liveSelectedFilters = new FiltersLiveData();
    private FiltersLiveData liveSelectedSort = new FiltersLiveData();
    /**
     * The single sort choice; it is also published as a one-element list through liveSelectedSort.
     */
    private Filter selectedSort;

    private FiltersManager() {

    }

    public void setSelectedFilters(ArrayList<Filter> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public void setSelectedFiltersBoolean(ArrayList<Boolean> selectedFiltersBoolean) {
        this.selectedFiltersBoolean = selectedFiltersBoolean;
    }

    public FiltersLiveData getLiveFilters() {
        return liveFilters;
    }

    public FilterSelectedLiveData getLiveSelectedSortBooleans() {
        return liveSelectedSortBooleans;
    }

    public void setSelectedSortBoolean(ArrayList<Boolean> selectedSortBoolean) {
        this.selectedSortBoolean = selectedSortBoolean;
        liveSelectedSortBooleans.setValue(selectedSortBoolean);
    }

    public ArrayList<Boolean> getSelectedFiltersBoolean() {
        return selectedFiltersBoolean;
    }

    public ArrayList<Boolean> getSelectedSortBoolean() {
        return selectedSortBoolean;
    }

    public ArrayList<Filter> getSelectedFilters() {
        return selectedFilters;
    }

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public FiltersLiveData getLiveSelectedSort() {
        return liveSelectedSort;
    }

    public Filter getSelectedSort() {
        return selectedSort;
    }

    public void setSelectedSort(Filter selectedSort) {
        this.selectedSort = selectedSort;
        // The sort holder carries a list, so the single filter is wrapped; a null argument yields
        // a list holding one null.
        ArrayList<Filter> sortList = new ArrayList<>();
        sortList.add(selectedSort);
        liveSelectedSort.setValue(sortList);
    }

    public FilterSelectedLiveData getLiveSelectedFiltersBooleans() {
        return liveSelectedFiltersBooleans;
    }

    public FiltersLiveData getLiveSelectedFilters() {
        return liveSelectedFilters;
    }

    public void setSelected(ArrayList<Boolean> list) {
        // Writes the same field as setSelectedFiltersBoolean, but this path also notifies
        // observers.
        selectedFiltersBoolean = list;
        liveSelectedFiltersBooleans.setValue(list);
    }

    public ArrayList<Boolean> getSelected() {
        return selectedFiltersBoolean;
    }

    public void setFilters(ArrayList<Filter> filterss) {
        this.filters = filterss;
        liveFilters.setValue(filters);
        // Each filter named distance becomes the sort in turn, so with several the last one wins;
        // with none, the previous sort is kept.
        for (Filter filter : filters) {
            if (filter.getName().equals("distance")) {
                setSelectedSort(filter);
            }
        }
    }

    public static FiltersManager getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new FiltersManager();
        return instance;
    }

    public void addSelectedFilters(Filter filter) {
        selectedFilters.add(filter);
        // Publishes the mutated list instance itself, not a copy; adding a filter already present
        // keeps both entries.
        liveSelectedFilters.setValue(getSelectedFilters());
    }

    public void removeSelectedFilter(Filter filter) {
        // remove drops only the first equal element, so the loop repeats until none remain, e.g.
        // [a, b, a] becomes [b, a] and then [b]; an absent filter costs one pass that changes
        // nothing.
        do {
            selectedFilters.remove(filter);
        } while (selectedFilters.contains(filter));
        liveSelectedFilters.setValue(getSelectedFilters());
    }

}
