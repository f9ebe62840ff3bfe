/*
 * Connects PaymentResultActivity's annotated fields to its layout views. Clicks on both the
 * order-history and close buttons go to the activity's single onClick, which tells them apart by
 * view id. unbind reverses this once, clearing the fields and detaching the listeners.
 */
package com.zenvomex.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  private View view7f0900ce;

  private View view7f0900bb;

  @UiThread
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    // The order-history button is both a field and a click target, so one lookup serves both. A
    // missing id throws, with the description text in the message.
    view = Utils.findRequiredView(source, R.id.btnShowOrderHistory, "field 'btnShowOrderHistory' and method 'onClick'");
    target.btnShowOrderHistory = Utils.castView(view, R.id.btnShowOrderHistory, "field 'btnShowOrderHistory'", Button.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentResultActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.txtCode = null;
    target.btnShowOrderHistory = null;
    target.imgState = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
