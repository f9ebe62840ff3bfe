/*
 * Fills the txtTitle and iconLocation fields of a TownAdapter row holder from the row view.
 * unbind() clears both fields and throws if it is called a second time.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class TownAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private TownAdapter.AppsViewHolder target;

  @UiThread
  public TownAdapter$AppsViewHolder_ViewBinding(TownAdapter.AppsViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout as TextViews, otherwise binding fails when the holder
    // is created.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.txtTitleIcon, "field 'iconLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownAdapter.AppsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.iconLocation = null;
  }
}
