/*
 * Binds the fragment's RecyclerView and two TextViews by resource id and type, and nulls them on
 * unbind.
 */
package com.zenvomex.ui.order.gateway;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class GatewaySelectionFragment_ViewBinding implements Unbinder {
  private GatewaySelectionFragment target;

  public GatewaySelectionFragment_ViewBinding(GatewaySelectionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or has another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_raw_price, "field 'recyclerView'", RecyclerView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'descText'", TextView.class);
    target.extraDesc = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'extraDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    GatewaySelectionFragment target = this.target;
    // unbind can run only once; the cleared target makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.descText = null;
    target.extraDesc = null;
  }
}
