/*
 * Binds a FilterAdapter row holder to its row view: the constructor looks up the title text and
 * the switch by id and stores them on the holder. unbind clears both references. Each lookup fails
 * at once if the view is missing or has another type.
 */
package com.zenvomex.ui.filter_sort;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.kyleduo.switchbutton.SwitchButton;

public class FilterAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.AppsViewHolder target;

  @UiThread
  public FilterAdapter$AppsViewHolder_ViewBinding(FilterAdapter.AppsViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.filterTitle, "field 'txtTitle'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.off_Check, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.AppsViewHolder target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.switchButton = null;
  }
}
