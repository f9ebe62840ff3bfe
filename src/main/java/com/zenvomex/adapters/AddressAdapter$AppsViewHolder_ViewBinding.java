/*
 * Binds the four views of an address row to the fields of AddressAdapter.AppsViewHolder, and
 * clears those fields again on unbind.
 */
package com.zenvomex.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class AddressAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder that receives the views. Its null value after unbind is what makes a second
   * unbind fail.
   */
  private AddressAdapter.AppsViewHolder target;

  @UiThread
  public AddressAdapter$AppsViewHolder_ViewBinding(AddressAdapter.AppsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is of another class. The ids
    // and types here must therefore stay in step with the layout and with the holder's fields.
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txtTown, "field 'txtTown'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AppsViewHolder target = this.target;
    // Only one unbind is allowed per binding, since target is already null on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.txtTown = null;
    target.imgCheck = null;
    target.imgDelete = null;
  }
}
