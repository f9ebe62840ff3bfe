/*
 * Binds RestaurantInfoActivity's pager, tab layout and two text views by id, and routes clicks on
 * the frgRest_back view to unRevealActivity. The one-argument constructor searches the whole
 * window through its decor view. Required lookups throw when an id is missing or a view has the
 * wrong type. unbind works once and also detaches the click listener.
 */
package com.zenvomex.mvp.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class RestaurantInfoActivity_ViewBinding implements Unbinder {
  private RestaurantInfoActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0901a1;

  @UiThread
  public RestaurantInfoActivity_ViewBinding(RestaurantInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantInfoActivity_ViewBinding(final RestaurantInfoActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.branchTextView = Utils.findRequiredViewAsType(source, R.id.branchTextView, "field 'branchTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frgRest_back, "method 'unRevealActivity'");
    view7f0901a1 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a burst of taps
    // starts the closing animation once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unRevealActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantInfoActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.branchTextView = null;
    target.nameTextView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
