/*
 * Makes setValue public, which lets owners post a new list of StructCartItem to active observers.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import com.zenvomex.data.domain.StructCartItem;

import java.util.ArrayList;

public class CartItemsLiveData extends LiveData<ArrayList<StructCartItem>> {
    @Override
    public void setValue(ArrayList<StructCartItem> value) {
        super.setValue(value);
    }
}
