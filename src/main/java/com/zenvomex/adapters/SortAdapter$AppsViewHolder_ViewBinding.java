/*
 * Finds the three views of a sort row inside the inflated row and stores them in the holder's
 * fields, then clears those fields on unbind. The constructor does all lookups at once, and unbind
 * may run only once per binding.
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

public class SortAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.AppsViewHolder target;

  @UiThread
  public SortAdapter$AppsViewHolder_ViewBinding(SortAdapter.AppsViewHolder target, View source) {
    this.target = target;

    // The title field is filled from the view with id txtAddress. Each lookup fails at once if the
    // id is absent or the view is of another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtTitle'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.AppsViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgCheck = null;
    target.imgDelete = null;
  }
}
