/*
 * Connects an order row's views to the fields of an OrderHistoryAdapter.OrderViewHolder and later
 * detaches them. The constructor looks up each view by id in the inflated row. The optional
 * lookups leave a field null when the layout lacks that id, which matters because the adapter also
 * wraps its load-more layout in this holder. unbind must run at most once.
 */
package com.zenvomex.ui.orders;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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
    target.textCount = Utils.findOptionalViewAsType(source, R.id.row_oder_state, "field 'textCount'", TextView.class);
    target.checkPaymentButton = Utils.findOptionalViewAsType(source, R.id.btn_retry_pay, "field 'checkPaymentButton'", Button.class);
    // The progress view uses a plain findViewById, so it is typed only as View and is also null
    // when the id is absent.
    target.checkPaymentProgress = source.findViewById(R.id.check_payment_progress);
    target.relCount = Utils.findOptionalViewAsType(source, R.id.rowOrder_count_rel, "field 'relCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.OrderViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textResName = null;
    target.textPrice = null;
    target.textTime = null;
    target.textCount = null;
    target.checkPaymentButton = null;
    target.checkPaymentProgress = null;
    target.relCount = null;
  }
}
