/*
 * Finds the fragment's recycler view in its inflated layout and assigns it to the fragment; unbind
 * clears that field and throws if it runs twice.
 */
package com.zenvomex.ui.preOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class RestaurantPreOrderFragment_ViewBinding implements Unbinder {
  private RestaurantPreOrderFragment target;

  public RestaurantPreOrderFragment_ViewBinding(RestaurantPreOrderFragment target, View source) {
    this.target = target;

    // Throws when orders_recycler_view is missing or is not a RecyclerView, so setUpRecyclerView
    // can use the field right after binding.
    target.hoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.orders_recycler_view, "field 'hoursRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RestaurantPreOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursRecyclerView = null;
  }
}
