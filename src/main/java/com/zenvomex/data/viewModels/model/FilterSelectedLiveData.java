/*
 * A public setValue lets FiltersObserver publish lists of Boolean selection flags to observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

public class FilterSelectedLiveData extends LiveData<ArrayList<Boolean>> {
    @Override
    public void setValue(ArrayList<Boolean> value) {
        super.setValue(value);
    }
}
