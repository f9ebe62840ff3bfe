/*
 * LiveData holding the list of Filter objects; setValue is made public so code outside the class
 * can replace the list.
 */
package com.zenvomex.models.viewModels;

import android.arch.lifecycle.LiveData;

import com.zenvomex.models.Filter;

import java.util.ArrayList;

public class FiltersLiveData extends LiveData<ArrayList<Filter>> {
    @Override
    public void setValue(ArrayList<Filter> value) {
        super.setValue(value);
    }
}
