/*
 * Finds the title and location icon views of a town row and stores them in the holder's fields,
 * then clears them on unbind. Both lookups happen in the constructor, and unbind may run only
 * once.
 */
package com.zenvomex.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class TownAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private TownAdapter.AppsViewHolder target;

  @UiThread
  public TownAdapter$AppsViewHolder_ViewBinding(TownAdapter.AppsViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The iconLocation field is filled from the view with id txtTitleIcon, which must be a
    // TextView.
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.txtTitleIcon, "field 'iconLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownAdapter.AppsViewHolder target = this.target;
    // A repeated unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.iconLocation = null;
  }
}
