/*
 * Exposes setValue publicly so callers can publish a map of String keys to Boolean flags.
 */
package com.zenvomex.data.viewModels.model;

import androidx.lifecycle.LiveData;

import java.util.HashMap;

public class BookmarkLiveData extends LiveData<HashMap<String, Boolean>> {
    @Override
    public void setValue(HashMap<String, Boolean> value) {
        super.setValue(value);
    }
}
