/*
 * A public setValue lets owners publish a single PreOrderItem to observers of this LiveData.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.network.model.responses.PreOrderItem;

public class PreOrderTimeFilterLiveData extends LiveData<PreOrderItem> {
    @Override
    public void setValue(PreOrderItem value) {
        super.setValue(value);
    }
}
