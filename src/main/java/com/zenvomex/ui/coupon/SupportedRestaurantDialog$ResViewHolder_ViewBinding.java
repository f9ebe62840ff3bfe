/*
 * Connects a SupportedRestaurantDialog row holder to its button view and later releases that link.
 * The constructor finds R.id.firstRestaurant in the row view and stores it in the holder's
 * textView field, and unbind clears that field again.
 */
package com.zenvomex.ui.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.CAppCompatButtonDelino;

public class SupportedRestaurantDialog$ResViewHolder_ViewBinding implements Unbinder {
  private SupportedRestaurantDialog.ResViewHolder target;

  @UiThread
  public SupportedRestaurantDialog$ResViewHolder_ViewBinding(
      SupportedRestaurantDialog.ResViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.firstRestaurant, "field 'textView'", CAppCompatButtonDelino.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportedRestaurantDialog.ResViewHolder target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
