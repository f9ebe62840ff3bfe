/*
 * Binds the two text views of a town row holder by looking each one up by id in the row view when
 * the binding is built, and clears them on unbind. A binding can be unbound only once.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class TownAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private TownAdapter.AppsViewHolder target;

  public TownAdapter$AppsViewHolder_ViewBinding(TownAdapter.AppsViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbarSearchView, "field 'txtTitle'", TextView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'iconLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    TownAdapter.AppsViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.iconLocation = null;
  }
}
