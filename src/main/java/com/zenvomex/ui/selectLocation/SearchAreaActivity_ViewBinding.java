/*
 * Binds SearchAreaActivity's views. The one-argument constructor uses the window's decor view as
 * the root. It then looks up the add-address button, view pager, tab layout and close button by
 * id, and wires the two clicks to goToAddAddress() and discard(). The two clickable views are kept
 * in fields only so unbind() can remove their listeners. unbind() also nulls the activity's view
 * fields and throws if it is called twice.
 */
package com.zenvomex.ui.selectLocation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SearchAreaActivity_ViewBinding implements Unbinder {
  private SearchAreaActivity target;

  private View view7f09039a;

  private View view7f0900ef;

  public SearchAreaActivity_ViewBinding(SearchAreaActivity target) {
    // Relies on the decor view, so setContentView must already have run, or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAreaActivity_ViewBinding(final SearchAreaActivity target, View source) {
    this.target = target;

    View view;
    // The add-address button is both a bound field and a click target, so the same view is also
    // stored for removing its listener in unbind().
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "field 'fabAddAddress' and method 'goToAddAddress'");
    target.fabAddAddress = Utils.castView(view, R.id.txtAddAddress, "field 'fabAddAddress'", FloatingActionButton.class);
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddAddress();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, and throws if the id is
    // missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'discard'");
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discard();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAddAddress = null;
    target.viewPager = null;
    target.tabLayout = null;

    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
