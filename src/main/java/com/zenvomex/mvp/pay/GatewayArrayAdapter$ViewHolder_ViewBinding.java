/*
 * Wires a gateway row's views into its holder: the constructor finds the image and the frame in
 * the inflated row and stores them on the holder, and unbind later clears those references.
 */
package com.zenvomex.mvp.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class GatewayArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GatewayArrayAdapter.ViewHolder target;

  @UiThread
  public GatewayArrayAdapter$ViewHolder_ViewBinding(GatewayArrayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.gatewayImage, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewayArrayAdapter.ViewHolder target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.parent = null;
  }
}
