/*
 * A public setValue lets holders publish a Long value to observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

public class CreditLiveData extends LiveData<Long> {
    @Override
    public void setValue(Long value) {
        super.setValue(value);
    }
}
