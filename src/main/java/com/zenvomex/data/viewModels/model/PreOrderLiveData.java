/*
 * Makes setValue public so a map from String keys to PreOrderItem can be published to observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.network.model.responses.PreOrderItem;

import java.util.HashMap;

public class PreOrderLiveData extends LiveData<HashMap<String, PreOrderItem>> {
    @Override
    public void setValue(HashMap<String, PreOrderItem> value) {
        super.setValue(value);
    }
}
