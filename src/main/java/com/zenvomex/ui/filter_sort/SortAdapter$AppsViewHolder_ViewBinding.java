/*
 * Binds a SortAdapter row holder: the constructor looks up the title text, check image and icon
 * text by id and stores them on the holder. unbind clears all three. Each lookup fails at once on
 * a missing view or one of another type.
 */
package com.zenvomex.ui.filter_sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SortAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.AppsViewHolder target;

  @UiThread
  public SortAdapter$AppsViewHolder_ViewBinding(SortAdapter.AppsViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtTitle'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    // Looked up as a TextView because it receives an icon glyph as text.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.AppsViewHolder target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgCheck = null;
    target.imgDelete = null;
  }
}
