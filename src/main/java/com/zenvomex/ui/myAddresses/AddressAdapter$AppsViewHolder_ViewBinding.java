/*
 * Fills the address, town, check and delete fields of an AddressAdapter.AppsViewHolder from a row
 * view through ButterKnife's Utils, which fails when an id is missing. It sets those fields to
 * null again on unbind.
 */
package com.zenvomex.ui.myAddresses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class AddressAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AppsViewHolder target;

  @UiThread
  public AddressAdapter$AppsViewHolder_ViewBinding(AddressAdapter.AppsViewHolder target,
      View source) {
    this.target = target;

    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txtTown, "field 'txtTown'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    // imgDelete is checked to be a TextView, the type the holder declares for it.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AppsViewHolder target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.txtTown = null;
    target.imgCheck = null;
    target.imgDelete = null;
  }
}
