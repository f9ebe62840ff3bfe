/*
 * Opens setValue to public callers so a Town can be pushed to observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.domain.Town;

public class TownLiveData extends LiveData<Town> {
    @Override
    public void setValue(Town value) {
        super.setValue(value);
    }
}
