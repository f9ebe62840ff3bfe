/*
 * When loading finishes, removes the view with id frg_restaurantDetails_relOver from the given
 * container, then asks the runtime for garbage collection.
 */
package com.zenvomex.ui.base;

import android.view.ViewGroup;

import com.zenvomex.R;

public class OnDataLoadImp implements OnDataLoad {
    @Override
    public void onLoadFinished(ViewGroup viewGroup) {
        viewGroup.removeView(viewGroup.findViewById(R.id.frg_restaurantDetails_relOver));
        System.gc();
    }
}
