/*
 * Binds the gateway selection screen's views: the constructor finds the gateway list and the two
 * description texts in the given root and assigns them to the fragment. unbind nulls them after
 * checking that it has not already run, and throws on a second call. Every lookup is required, so
 * a layout missing any of these ids fails at bind time.
 */
package com.zenvomex.mvp.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class GatewaySelectionFragment_ViewBinding implements Unbinder {
  private GatewaySelectionFragment target;

  @UiThread
  public GatewaySelectionFragment_ViewBinding(GatewaySelectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.gatewayslistView, "field 'recyclerView'", RecyclerView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descText'", TextView.class);
    target.extraDesc = Utils.findRequiredViewAsType(source, R.id.extraDesc, "field 'extraDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewaySelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.descText = null;
    target.extraDesc = null;
  }
}
