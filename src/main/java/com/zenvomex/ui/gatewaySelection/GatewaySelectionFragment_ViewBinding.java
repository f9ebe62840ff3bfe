/*
 * Fills the fragment's list and its two text views from the inflated layout, and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another type. unbind nulls the
 * same three fields and throws if run a second time.
 */
package com.zenvomex.ui.gatewaySelection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class GatewaySelectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private GatewaySelectionFragment target;

  public GatewaySelectionFragment_ViewBinding(GatewaySelectionFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the failure message, so a missing view names the field it
    // was meant for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.gatewayslistView, "field 'recyclerView'", RecyclerView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descText'", TextView.class);
    target.extraDesc = Utils.findRequiredViewAsType(source, R.id.extraDesc, "field 'extraDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    GatewaySelectionFragment target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.descText = null;
    target.extraDesc = null;
  }
}
