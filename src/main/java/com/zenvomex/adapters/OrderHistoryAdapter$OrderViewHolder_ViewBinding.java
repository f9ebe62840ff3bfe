/*
 * Binds one order row's views into the fields of an OrderHistoryAdapter.OrderViewHolder by view
 * id, and unbind clears them again. Every lookup is optional, so a field is left null when the
 * inflated layout has no view with that id, as when the holder wraps a load-more row. The
 * constructor captures the holder, and unbind releases both the holder and its views.
 */
package com.zenvomex.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class OrderHistoryAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.OrderViewHolder target;

  @UiThread
  public OrderHistoryAdapter$OrderViewHolder_ViewBinding(OrderHistoryAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.textResName = Utils.findOptionalViewAsType(source, R.id.row_Order_resName, "field 'textResName'", TextView.class);
    target.textPrice = Utils.findOptionalViewAsType(source, R.id.row_Order_price, "field 'textPrice'", TextView.class);
    target.textTime = Utils.findOptionalViewAsType(source, R.id.row_Order_time, "field 'textTime'", TextView.class);
    // The order state view id goes into the field named textCount, which the adapter uses to show
    // the state label.
    target.textCount = Utils.findOptionalViewAsType(source, R.id.row_oder_state, "field 'textCount'", TextView.class);
    target.relCount = Utils.findOptionalViewAsType(source, R.id.rowOrder_count_rel, "field 'relCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.OrderViewHolder target = this.target;
    // Unbinding works once only: the first call clears target, so any later call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textResName = null;
    target.textPrice = null;
    target.textTime = null;
    target.textCount = null;
    target.relCount = null;
  }
}
