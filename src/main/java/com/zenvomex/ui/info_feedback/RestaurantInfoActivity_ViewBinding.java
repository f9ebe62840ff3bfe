/*
 * Connects RestaurantInfoActivity's annotated fields and click handler to views under a given
 * root. The constructor looks up each required view by id, throwing if one is missing or of the
 * wrong type, then wires the back button to unRevealActivity. unbind reverses this once, clearing
 * the fields and the listener.
 */
package com.zenvomex.ui.info_feedback;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.tabs.TabLayout;

public class RestaurantInfoActivity_ViewBinding implements Unbinder {
  private RestaurantInfoActivity target;

  private View view7f0901a9;

  public RestaurantInfoActivity_ViewBinding(RestaurantInfoActivity target) {
    // This form searches the whole window's decor view; the activity binds against its inflated
    // stub view through the two-argument form instead.
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantInfoActivity_ViewBinding(final RestaurantInfoActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.branchTextView = Utils.findRequiredViewAsType(source, R.id.branchTextView, "field 'branchTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frgRest_back, "method 'unRevealActivity'");
    view7f0901a9 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks, so a quick double tap runs the closing animation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.unRevealActivity();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantInfoActivity target = this.target;
    // Once target is cleared a second unbind throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.branchTextView = null;
    target.nameTextView = null;

    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
  }
}
