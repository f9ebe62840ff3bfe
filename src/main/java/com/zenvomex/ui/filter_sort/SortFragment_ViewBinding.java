/*
 * Binds SortFragment's loading overlay and recycler view from the inflated root, failing at
 * construction if either is missing or the recycler view has another type; unbind clears both
 * fields.
 */
package com.zenvomex.ui.filter_sort;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredView(source, R.id.frg_restaurantDetails_relOver, "field 'loadingLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sortRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
