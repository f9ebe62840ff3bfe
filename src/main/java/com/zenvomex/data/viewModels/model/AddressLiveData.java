/*
 * Makes setValue public so holders outside LiveData can push a UserAddress to observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.domain.UserAddress;

public class AddressLiveData extends LiveData<UserAddress> {
    @Override
    public void setValue(UserAddress value) {
        super.setValue(value);
    }
}
