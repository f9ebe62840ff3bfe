/*
 * Binds the four views of one gateway row to GatewayAdapter.ViewHolder fields by resource id and
 * expected type, and nulls them again on unbind.
 */
package com.zenvomex.ui.order.gateway;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class GatewayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GatewayAdapter.ViewHolder target;

  public GatewayAdapter$ViewHolder_ViewBinding(GatewayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // the row or the view has a different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_credit, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'parent'", FrameLayout.class);
    target.gatewayName = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_credit_rel, "field 'gatewayName'", TextView.class);
    target.gatewayRadioButton = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_discount_price, "field 'gatewayRadioButton'", MaterialRadioButton.class);
  }

  @Override
  public void unbind() {
    GatewayAdapter.ViewHolder target = this.target;
    // unbind works once. The target reference is cleared, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that later unbind calls see null even though
    // the locals are still in use.
    this.target = null;

    target.imageView = null;
    target.parent = null;
    target.gatewayName = null;
    target.gatewayRadioButton = null;
  }
}
