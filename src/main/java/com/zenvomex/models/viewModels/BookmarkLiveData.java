/*
 * LiveData of a String-to-Boolean map whose setValue is widened from protected to public so
 * outside code can publish new maps.
 */
package com.zenvomex.models.viewModels;

import android.arch.lifecycle.LiveData;

import java.util.HashMap;

public class BookmarkLiveData extends LiveData<HashMap<String,Boolean>> {
    @Override
    public void setValue(HashMap<String,Boolean> value) {
        super.setValue(value);
    }
}
