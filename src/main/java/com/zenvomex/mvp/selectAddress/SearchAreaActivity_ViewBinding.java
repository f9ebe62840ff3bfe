/*
 * Binds SearchAreaActivity's pager, tabs and add-address button from its window and wires the
 * button and close views to the activity's handlers. The single-argument constructor uses the
 * window's decor view as the root, and the two-argument one does the lookups. Each click passes
 * through a debouncing listener, and unbind clears the fields and listeners and fails if called
 * twice.
 */
package com.zenvomex.mvp.selectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SearchAreaActivity_ViewBinding implements Unbinder {
  private SearchAreaActivity target;

  private View view2131297176;

  private View view2131296490;

  @UiThread
  public SearchAreaActivity_ViewBinding(SearchAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAreaActivity_ViewBinding(final SearchAreaActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the button field and its click handler; castView then checks that the
    // view is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "field 'fabAddAddress' and method 'goToAddAddress'");
    target.fabAddAddress = Utils.castView(view, R.id.txtAddAddress, "field 'fabAddAddress'", FloatingActionButton.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddAddress();
      }
    });
    // The close view has only a click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'discard'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discard();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchAreaActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.fabAddAddress = null;

    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
  }
}
