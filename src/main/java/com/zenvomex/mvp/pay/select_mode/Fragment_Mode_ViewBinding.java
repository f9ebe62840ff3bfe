/*
 * Connects Fragment_Mode to its inflated layout. It looks up the two radio buttons into the
 * fragment's fields and attaches click listeners to the pickup and delivery rows, which call
 * pickUp and deliver. The clicked views are kept in fields so that unbind can detach their
 * listeners. DebouncingOnClickListener ignores further clicks until its posted reset has run on
 * the main thread, so quick repeat taps call a handler once.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class Fragment_Mode_ViewBinding implements Unbinder {
  private Fragment_Mode target;

  private View view7f0901ed;

  private View view7f0901f4;

  @UiThread
  public Fragment_Mode_ViewBinding(final Fragment_Mode target, View source) {
    this.target = target;

    View view;
    target.imgDeliveryRestaurantTick = Utils.findRequiredViewAsType(source, R.id.frg_pay_delivery_restaurant_tick, "field 'imgDeliveryRestaurantTick'", RadioButton.class);
    target.imgDeliveryPickupTick = Utils.findRequiredViewAsType(source, R.id.frg_pay_delivery_pickup_tick, "field 'imgDeliveryPickupTick'", RadioButton.class);
    // This is a required lookup: if the layout lacks this id, it throws, naming the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.frg_pay_delivery_pickup, "method 'pickUp'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_pay_delivery_restaurant, "method 'deliver'");
    view7f0901f4 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the check above and throws.
    this.target = null;

    target.imgDeliveryRestaurantTick = null;
    target.imgDeliveryPickupTick = null;

    // Removing the listeners means the views no longer reference the anonymous listeners, and
    // through them the fragment.
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
  }
}
