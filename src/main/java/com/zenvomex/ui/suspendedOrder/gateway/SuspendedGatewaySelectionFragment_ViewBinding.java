/*
 * Binds the fragment's recycler view and two text views by looking each one up by id in the
 * inflated root, and nulls them again on unbind. A required view that is missing, or is of a
 * different type, makes the lookup throw while the binding is being built.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SuspendedGatewaySelectionFragment_ViewBinding implements Unbinder {
  private SuspendedGatewaySelectionFragment target;

  public SuspendedGatewaySelectionFragment_ViewBinding(SuspendedGatewaySelectionFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_raw_price, "field 'recyclerView'", RecyclerView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'descText'", TextView.class);
    target.extraDesc = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'extraDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SuspendedGatewaySelectionFragment target = this.target;
    // The target is nulled right after this check, so calling unbind a second time throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.descText = null;
    target.extraDesc = null;
  }
}
