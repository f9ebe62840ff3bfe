/*
 * Wires the views of each gateway row into GatewayAdapter.ViewHolder and releases them again. The
 * constructor looks up four required views in the row by id and stores them in the holder's
 * fields. unbind clears the same fields and may run only once per binding.
 */
package com.zenvomex.ui.gatewaySelection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class GatewayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private GatewayAdapter.ViewHolder target;

  public GatewayAdapter$ViewHolder_ViewBinding(GatewayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given type,
    // and the quoted field name goes into the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.gatewayImage, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parent'", FrameLayout.class);
    target.gatewayName = Utils.findRequiredViewAsType(source, R.id.gatewayName, "field 'gatewayName'", TextView.class);
    target.gatewayRadioButton = Utils.findRequiredViewAsType(source, R.id.gatewayRadioButton, "field 'gatewayRadioButton'", MaterialRadioButton.class);
  }

  @Override
  public void unbind() {
    GatewayAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.parent = null;
    target.gatewayName = null;
    target.gatewayRadioButton = null;
  }
}
