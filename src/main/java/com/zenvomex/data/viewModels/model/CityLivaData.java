/*
 * Opens setValue to public callers so a City can be published to observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.domain.City;

public class CityLivaData extends LiveData<City> {
    @Override
    public void setValue(City value) {
        super.setValue(value);
    }
}
