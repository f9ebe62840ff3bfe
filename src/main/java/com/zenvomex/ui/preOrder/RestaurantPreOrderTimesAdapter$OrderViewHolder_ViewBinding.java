/*
 * Wires the single toggle view of one row holder of the pre-order times adapter through
 * ButterKnife's Unbinder contract, and clears it again in unbind.
 */
package com.zenvomex.ui.preOrder;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class RestaurantPreOrderTimesAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private RestaurantPreOrderTimesAdapter.OrderViewHolder target;

  @UiThread
  public RestaurantPreOrderTimesAdapter$OrderViewHolder_ViewBinding(
      RestaurantPreOrderTimesAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Looks up hoursToggle in the row and casts it to ToggleButton. A missing or differently typed
    // view throws here, and the message names the field.
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.hoursToggle, "field 'toggleButton'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantPreOrderTimesAdapter.OrderViewHolder target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleButton = null;
  }
}
