/*
 * ButterKnife binding for SupportedRestaurantDialog's single RecyclerView: the constructor finds
 * it under the given root and stores it in the dialog's field, and unbind clears that field and
 * the target.
 */
package com.zenvomex.ui.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SupportedRestaurantDialog_ViewBinding implements Unbinder {
  private SupportedRestaurantDialog target;

  @UiThread
  public SupportedRestaurantDialog_ViewBinding(SupportedRestaurantDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportedRestaurantDialog target = this.target;
    // Calling unbind twice throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
