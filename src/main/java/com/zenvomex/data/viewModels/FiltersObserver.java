/*
 * Holds one process-wide copy of the filter state and republishes each change through LiveData
 * fields that screens can observe. setFilters stores the full list and selects the sort named
 * "distance". The other setters replace or change the selected filters, the selected sort and
 * their Boolean flags, and each one pushes the new value to the matching LiveData. Getters return
 * the stored lists themselves, so a caller that edits them changes the shared state without
 * notifying observers.
 */
package com.zenvomex.data.viewModels;

import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.viewModels.model.FilterSelectedLiveData;
import com.zenvomex.data.viewModels.model.FiltersLiveData;

import java.util.ArrayList;

public class FiltersObserver {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static FiltersObserver instance = null;

    private Filter selectedSort;

    private ArrayList<Filter> filters = new ArrayList<>();
    private ArrayList<Filter> selectedFilters = new ArrayList<>();
    /**
     * Replaced only by setSelected, and empty until it is called.
     */
    private ArrayList<Boolean> selectedFiltersBoolean = new ArrayList<>();

    /**
     * Each LiveData is built once and kept, so an observer registered on it keeps receiving later
     * values.
     */
    private FilterSelectedLiveData liveSelectedFiltersBooleans = new FilterSelectedLiveData();
    private FilterSelectedLiveData liveSelectedSortBooleans = new FilterSelectedLiveData();
    private FiltersLiveData liveFilters = new FiltersLiveData();
    private FiltersLiveData liveSelectedFilters = new FiltersLiveData();
    private FiltersLiveData liveSelectedSort = new FiltersLiveData();

    private FiltersObserver() {

    }

    public static FiltersObserver getInstance() {

        if (instance != null)
            return instance;
        else {
            instance = new FiltersObserver();
            return instance;
        }
    }

    public FiltersLiveData getLiveFilters() {
        return liveFilters;
    }

    public FilterSelectedLiveData getLiveSelectedSortBooleans() {
        return liveSelectedSortBooleans;
    }

    public void setSelectedSortBoolean(ArrayList<Boolean> selectedSortBoolean) {
        // The list is only published; no field here stores it.
        this.liveSelectedSortBooleans.setValue(selectedSortBoolean);
    }

    public ArrayList<Boolean> getSelectedFiltersBoolean() {
        return selectedFiltersBoolean;
    }

    public ArrayList<Filter> getSelectedFilters() {
        return selectedFilters;
    }

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<Filter> filters) {
        this.filters = filters;
        liveFilters.setValue(filters);

        // Every filter named "distance" becomes the selected sort, so if there are duplicates the
        // last one wins; if there is none, the earlier sort stays.
        for (Filter filter : this.filters) {
            if (filter.getName().equals("distance"))
                setSelectedSort(filter);
        }
    }

    public FiltersLiveData getLiveSelectedSort() {
        return liveSelectedSort;
    }

    public Filter getSelectedSort() {
        return selectedSort;
    }

    public void setSelectedSort(Filter selectedSort) {
        this.selectedSort = selectedSort;
        // The sort is wrapped in a one-element list because liveSelectedSort carries a list type.
        ArrayList<Filter> filter = new ArrayList<>();
        filter.add(selectedSort);
        liveSelectedSort.setValue(filter);
    }

    public FilterSelectedLiveData getLiveSelectedFiltersBooleans() {
        return liveSelectedFiltersBooleans;
    }

    public FiltersLiveData getLiveSelectedFilters() {
        return liveSelectedFilters;
    }

    public void setSelected(ArrayList<Boolean> selected) {
        this.selectedFiltersBoolean = selected;
        liveSelectedFiltersBooleans.setValue(selectedFiltersBoolean);
    }

    public void addSelectedFilters(Filter selectedFilter) {
        this.selectedFilters.add(selectedFilter);
        // The same list object is posted each time after being changed in place.
        this.liveSelectedFilters.setValue(selectedFilters);
    }

    public void removeSelectedFilter(Filter selectedFilter) {
        // ArrayList.remove drops only the first equal element, so the loop repeats until none is
        // left; removing a from [a, b, a] gives [b, a], then [b].
        do {
            this.selectedFilters.remove(selectedFilter);
        } while (this.selectedFilters.contains(selectedFilter));

        this.liveSelectedFilters.setValue(this.selectedFilters);
    }
}
