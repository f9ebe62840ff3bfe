/*
 * Connects BaseOrderFragment's annotated fields and its login button to the views of an inflated
 * layout. The constructor looks up each view by id and assigns it directly to the fragment's
 * field, failing with the field name in the message if a view is missing or of the wrong type. It
 * also keeps the button so unbind can detach its click listener; unbind then clears every field
 * and may run only once.
 */
package com.zenvomex.mvp.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class BaseOrderFragment_ViewBinding implements Unbinder {
  private BaseOrderFragment target;

  /**
   * The login button, kept only so unbind can remove its listener.
   */
  private View view2131296882;

  @UiThread
  public BaseOrderFragment_ViewBinding(final BaseOrderFragment target, View source) {
    this.target = target;

    View view;
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.loginView, "field 'relLogin'", RelativeLayout.class);
    target.relEmtyView = Utils.findRequiredViewAsType(source, R.id.relEmptyView, "field 'relEmtyView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.frg_cart_swipeRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.frg_cart_swipeRefresh2, "field 'refreshLayout2'", SwipeRefreshLayout.class);
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.orders_recycler_view, "field 'ordersRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.logonView_btn, "method 'goToLogInActivity'");
    view2131296882 = view;
    // The debouncing listener ignores rapid repeat clicks before calling goToLogInActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogInActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLogin = null;
    target.relEmtyView = null;
    target.refreshLayout = null;
    target.refreshLayout2 = null;
    target.ordersRecyclerView = null;

    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
