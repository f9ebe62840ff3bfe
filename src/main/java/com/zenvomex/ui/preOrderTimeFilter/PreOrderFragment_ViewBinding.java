/*
 * Binds and clears PreOrderFragment's recycler view and swipe-refresh container through
 * ButterKnife's Unbinder contract. The fragment keeps the returned Unbinder and calls unbind in
 * onDestroyView.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class PreOrderFragment_ViewBinding implements Unbinder {
  private PreOrderFragment target;

  @UiThread
  public PreOrderFragment_ViewBinding(PreOrderFragment target, View source) {
    this.target = target;

    // Throws when either id is missing from the inflated view or has another type, naming the
    // field.
    target.hoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.orders_recycler_view, "field 'hoursRecyclerView'", RecyclerView.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.frg_cart_swipeRefresh, "field 'refreshLayout2'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursRecyclerView = null;
    target.refreshLayout2 = null;
  }
}
