/*
 * Binds BaseCreditHistoryFragment to its layout by finding the recycler view and the placeholder
 * by id and assigning them to the fragment's fields. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.zenvomex.ui.wallet.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class BaseCreditHistoryFragment_ViewBinding implements Unbinder {
  private BaseCreditHistoryFragment target;

  public BaseCreditHistoryFragment_ViewBinding(BaseCreditHistoryFragment target, View source) {
    this.target = target;

    // Both lookups are required, so binding fails if either id is absent from source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.creditHistoryRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder_text, "field 'placeHolder'");
  }

  @Override
  public void unbind() {
    BaseCreditHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.placeHolder = null;
  }
}
