/*
 * Binds the nine views of a basket row to the fields of BasketAdapter.AppsViewHolder, and clears
 * them all on unbind.
 */
package com.zenvomex.ui.basket;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class BasketAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private BasketAdapter.AppsViewHolder target;

  @UiThread
  public BasketAdapter$AppsViewHolder_ViewBinding(BasketAdapter.AppsViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from the layout or the view has another class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.offPrice = Utils.findRequiredViewAsType(source, R.id.txtPriceOff, "field 'offPrice'", TextView.class);
    // The two buttons are bound as plain View with no type check. Any widget with these ids
    // therefore works for them.
    target.btnIncrease = Utils.findRequiredView(source, R.id.btnIncrease, "field 'btnIncrease'");
    target.btnDecrease = Utils.findRequiredView(source, R.id.btnDecrease, "field 'btnDecrease'");
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // Several fields take ids with other names: imgCover comes from imgLogo, and the two layouts
    // come from the frgCart_ ids. The layout and the holder annotations must change together.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgCover'", ImageView.class);
    target.relNotAvailable = Utils.findRequiredViewAsType(source, R.id.frgCart_rel_RemoveItem, "field 'relNotAvailable'", RelativeLayout.class);
    target.relAddRemove = Utils.findRequiredViewAsType(source, R.id.frgCart_RelAddRemove, "field 'relAddRemove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketAdapter.AppsViewHolder target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.offPrice = null;
    target.btnIncrease = null;
    target.btnDecrease = null;
    target.txtQuantity = null;
    target.txtPrice = null;
    target.imgCover = null;
    target.relNotAvailable = null;
    target.relAddRemove = null;
  }
}
