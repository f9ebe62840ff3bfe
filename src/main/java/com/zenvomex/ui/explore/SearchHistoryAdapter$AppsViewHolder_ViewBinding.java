/*
 * Assigns the search history row's single text view from the inflated row and clears it on unbind.
 * The lookup is required, so a row without that id throws instead of leaving the field null, and a
 * second unbind also throws.
 */
package com.zenvomex.ui.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SearchHistoryAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.AppsViewHolder target;

  @UiThread
  public SearchHistoryAdapter$AppsViewHolder_ViewBinding(SearchHistoryAdapter.AppsViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.searchedItem, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.AppsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
