/*
 * LiveData of a list of Boolean flags, with setValue made public so other classes can push
 * changes.
 */
package com.zenvomex.models.viewModels;

import android.arch.lifecycle.LiveData;

import java.util.ArrayList;

public class FilterSelectedLiveData extends LiveData<ArrayList<Boolean>> {
    @Override
    public void setValue(ArrayList<Boolean> value) {
        super.setValue(value);
    }
}
