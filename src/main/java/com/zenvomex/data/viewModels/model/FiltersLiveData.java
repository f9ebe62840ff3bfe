/*
 * Makes setValue public so FiltersObserver can publish Filter lists for its all-filters,
 * selected-filters and selected-sort streams.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.domain.Filter;

import java.util.ArrayList;

public class FiltersLiveData extends LiveData<ArrayList<Filter>> {
    @Override
    public void setValue(ArrayList<Filter> value) {
        super.setValue(value);
    }
}
