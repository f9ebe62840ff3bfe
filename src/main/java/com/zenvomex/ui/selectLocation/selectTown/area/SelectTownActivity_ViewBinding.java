/*
 * Connects the activity's close view to its close() method through a debouncing click listener;
 * unbind() removes that listener and may run only once.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SelectTownActivity_ViewBinding implements Unbinder {
  private SelectTownActivity target;

  private View view7f0900ef;

  @UiThread
  public SelectTownActivity_ViewBinding(SelectTownActivity target) {
    // Searches from the window's decor view, so R.id.close may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTownActivity_ViewBinding(final SelectTownActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with R.id.close; the description string only
    // names the method in the error message.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
