/*
 * Connects the activity's three buttons to its click methods and disconnects them later. The
 * constructor finds each required button in the source view and keeps it in a field. It sets a
 * debouncing listener that calls submitOrder for next, or finishActivity for previous and close.
 * unbind removes those listeners and drops the views, and may run only once.
 */
package com.zenvomex.ui.gatewaySelection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class GatewaySelectionActivity_ViewBinding implements Unbinder {
  private GatewaySelectionActivity target;

  /**
   * Each of the three view fields keeps one button so that unbind can clear its listener.
   */
  private View view2131296356;

  private View view2131296357;

  private View view2131296355;

  public GatewaySelectionActivity_ViewBinding(GatewaySelectionActivity target) {
    // With no source given, buttons are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GatewaySelectionActivity_ViewBinding(final GatewaySelectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actPay_btn_next, "method 'submitOrder'");
    view2131296356 = view;
    // The debouncing listener ignores further clicks on bound views until the current one has been
    // handled, so a quick double tap calls submitOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.actPay_btn_prev, "method 'finishActivity'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.actPay_btn_close, "method 'finishActivity'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    // Here target serves only as the cleared flag. The listeners that reference it are removed
    // below.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
