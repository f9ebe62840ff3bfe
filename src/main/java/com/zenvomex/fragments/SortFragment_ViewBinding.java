/*
 * Binds SortFragment's loading overlay and list to views in its layout, and clears both on unbind.
 * There are no click handlers, so unbind has no listeners to remove.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;

    @UiThread
    public SortFragment_ViewBinding(SortFragment target, View source) {
        this.target = target;

        // A plain View lookup with no cast, because the fragment only needs to toggle the
        // overlay's visibility.
        target.loadingLayout = Utils.findRequiredView(source, R.id.frg_restaurantDetails_relOver, "field 'loadingLayout'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sortRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortFragment target = this.target;
        // A second unbind throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.recyclerView = null;
    }
}
