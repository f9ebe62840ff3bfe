/*
 * LiveData of the cart item list; overriding setValue as public lets other classes publish a new
 * list, which LiveData requires on the main thread.
 */
package com.zenvomex.models.viewModels;

import android.arch.lifecycle.LiveData;

import com.zenvomex.models.StructCartItem;

import java.util.ArrayList;

public class CartItemsLiveData extends LiveData<ArrayList<StructCartItem>> {
    @Override
    public void setValue(ArrayList<StructCartItem> value) {
        super.setValue(value);
    }
}
