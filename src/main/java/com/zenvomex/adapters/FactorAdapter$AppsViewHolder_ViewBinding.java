/*
 * Binds the four views of an order-item row to the fields of FactorAdapter.AppsViewHolder, and
 * clears them on unbind.
 */
package com.zenvomex.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class FactorAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private FactorAdapter.AppsViewHolder target;

  @UiThread
  public FactorAdapter$AppsViewHolder_ViewBinding(FactorAdapter.AppsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // The field imgCover is filled from the view with id imgLogo. The layout, this binding and the
    // holder's annotation must agree on that id.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactorAdapter.AppsViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtQuantity = null;
    target.txtPrice = null;
    target.imgCover = null;
  }
}
