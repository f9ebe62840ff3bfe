/*
 * Connects a Fragment_Mode to its inflated layout. The constructor looks up both radio buttons and
 * both option rows by id, and a missing view or a view of the wrong type makes the lookup fail. It
 * then routes clicks on the pickup and delivery rows to pickUp and deliver through debouncing
 * listeners. unbind reverses this exactly once, clearing the fragment's fields and the row
 * listeners.
 */
package com.zenvomex.ui.order.select_mode;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class Fragment_Mode_ViewBinding implements Unbinder {
  private Fragment_Mode target;

  /**
   * Kept so unbind can detach the listeners from the two clickable rows.
   */
  private View view7f0901e7;

  private View view7f0901ec;

  @UiThread
  public Fragment_Mode_ViewBinding(final Fragment_Mode target, View source) {
    this.target = target;

    View view;
    target.imgDeliveryRestaurantTick = Utils.findRequiredViewAsType(source, R.id.frg_pay_delivery_restaurant_tick, "field 'imgDeliveryRestaurantTick'", RadioButton.class);
    target.imgDeliveryPickupTick = Utils.findRequiredViewAsType(source, R.id.frg_pay_delivery_pickup_tick, "field 'imgDeliveryPickupTick'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.frg_pay_delivery_pickup, "method 'pickUp'");
    view7f0901e7 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has
    // finished with the first, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_pay_delivery_restaurant, "method 'deliver'");
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliver();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Mode target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDeliveryRestaurantTick = null;
    target.imgDeliveryPickupTick = null;

    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
