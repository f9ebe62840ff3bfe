/*
 * Binds the address row holder's three views by id and clears them again on unbind. Each lookup
 * throws if its id is missing or the view has the wrong type. The title field takes the txtAddress
 * view and the address field takes the txtTown view.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SelectAddressAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.AppsViewHolder target;

  @UiThread
  public SelectAddressAdapter$AppsViewHolder_ViewBinding(SelectAddressAdapter.AppsViewHolder target,
      View source) {
    this.target = target;

    target.txtAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddressTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtTown, "field 'txtAddress'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressAdapter.AppsViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddressTitle = null;
    target.txtAddress = null;
    target.imgCheck = null;
  }
}
