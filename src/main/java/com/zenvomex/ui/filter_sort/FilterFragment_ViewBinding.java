/*
 * Binds FilterFragment's views: it finds the three price toggles, the price layout and the
 * recycler view in the inflated root, and wires each toggle's click to the matching fragment
 * method. It also keeps its own references to the toggle views, so unbind can detach their
 * listeners after clearing the fragment's fields. A missing view, or one of another type, fails at
 * construction.
 */
package com.zenvomex.ui.filter_sort;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  /**
   * Held only so that unbind can remove the click listeners.
   */
  private View cheapToggleView;
  private View moderateToggleView;
  private View expensiveToggleView;

  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // Each toggle is looked up once and serves both as the fragment field and as the click target.
    view = Utils.findRequiredView(source, R.id.cheapToggle, "field 'cheapToggle' and method 'toggleCheap'");
    target.cheapToggle = Utils.castView(view, R.id.cheapToggle, "field 'cheapToggle'", ToggleButton.class);
    cheapToggleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a rapid double tap calls toggleCheap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCheap();
      }
    });
    view = Utils.findRequiredView(source, R.id.moderateToggle, "field 'moderateToggle' and method 'toggleModerate'");
    target.moderateToggle = Utils.castView(view, R.id.moderateToggle, "field 'moderateToggle'", ToggleButton.class);
    moderateToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleModerate();
      }
    });
    view = Utils.findRequiredView(source, R.id.expensiveToggle, "field 'expensiveToggle' and method 'toggleExpensive'");
    target.expensiveToggle = Utils.castView(view, R.id.expensiveToggle, "field 'expensiveToggle'", ToggleButton.class);
    expensiveToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleExpensive();
      }
    });
    target.priceLayout = Utils.findRequiredView(source, R.id.priceLayout, "field 'priceLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.filtersRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheapToggle = null;
    target.moderateToggle = null;
    target.expensiveToggle = null;
    target.priceLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops clicks from calling into a fragment whose view is gone.
    cheapToggleView.setOnClickListener(null);
    cheapToggleView = null;
    moderateToggleView.setOnClickListener(null);
    moderateToggleView = null;
    expensiveToggleView.setOnClickListener(null);
    expensiveToggleView = null;
  }
}
