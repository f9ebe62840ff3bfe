/*
 * Connects RestaurantPreOrderActivity's fields to views found under a root view and wires the two
 * buttons to the activity's close methods. The constructor binds everything at once. unbind
 * reverses this by clearing the fields and click listeners, and it can run only once per binding.
 */
package com.zenvomex.ui.preOrder;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.tabs.TabLayout;

public class RestaurantPreOrderActivity_ViewBinding implements Unbinder {
  private RestaurantPreOrderActivity target;

  private View view7f0900ba;

  private View view7f0900c8;

  public RestaurantPreOrderActivity_ViewBinding(RestaurantPreOrderActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantPreOrderActivity_ViewBinding(final RestaurantPreOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'acceptButton' and method 'finishActivityAndSendResult'");
    target.acceptButton = view;
    // view7f0900ba keeps the accept button so that unbind can remove its listener after the target
    // field is cleared.
    view7f0900ba = view;
    // The debouncing listener drops a click that comes too soon after an accepted one, so a fast
    // double tap does not run finishActivityAndSendResult twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivityAndSendResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveAll, "field 'closeButton' and method 'finishActivity'");
    target.closeButton = view;
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantPreOrderActivity target = this.target;
    // A second unbind fails with IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.textView = null;
    target.acceptButton = null;
    target.closeButton = null;

    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
