/*
 * Connects PaymentResultActivity to its layout. The constructor looks up the two text views, the
 * image and the main button, assigns them to the activity's fields, and routes clicks on the main
 * and close buttons to the activity's onClick. unbind reverses this exactly once, clearing the
 * fields and the click listeners.
 */
package com.zenvomex.ui.paymentResult;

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

  private View btnShowOrderHistoryView;

  private View btnCloseView;

  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout mismatches fail at bind time.
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShowOrderHistory, "field 'btnShowOrderHistory' and method 'onClick'");
    target.btnShowOrderHistory = Utils.castView(view, R.id.btnShowOrderHistory, "field 'btnShowOrderHistory'", Button.class);
    btnShowOrderHistoryView = view;
    // The debouncing listener ignores further clicks until the main thread has run its next posted
    // task, so a fast double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    // The close button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.txtCode = null;
    target.btnShowOrderHistory = null;
    target.imgState = null;

    // Removing the listeners stops the buttons from holding the activity through their click
    // handlers.
    btnShowOrderHistoryView.setOnClickListener(null);
    btnShowOrderHistoryView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
