/*
 * Binds MyAddressFragment's view fields and click handlers to the views inside an inflated layout,
 * and undoes this in unbind. The constructor looks up each required view by id and sets the
 * matching fragment field. It also routes clicks on the retry and add-address views to the
 * fragment's onClick. unbind nulls every field and removes both listeners, and it can be called
 * only once per binding.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.swipeablerv.view.SWRecyclerView;

public class MyAddressFragment_ViewBinding implements Unbinder {
  private MyAddressFragment target;

  /**
   * Holds the retry view so unbind can remove its click listener.
   */
  private View view7f0901da;

  /**
   * Holds the add-address button so unbind can remove its click listener.
   */
  private View view7f090096;

  public MyAddressFragment_ViewBinding(final MyAddressFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, fails here with an exception that names the
    // field, so a layout change shows up when the fragment's view is first created.
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", SWRecyclerView.class);
    target.logInPlaceHolder = Utils.findRequiredView(source, R.id.frg_account_empty_Rel, "field 'logInPlaceHolder'");
    target.emptyAddressLayout = Utils.findRequiredView(source, R.id.emptyAddressLayout, "field 'emptyAddressLayout'");
    target.relProgress = Utils.findRequiredViewAsType(source, R.id.frg_restaurantDetails_relProgress, "field 'relProgress'", RelativeLayout.class);
    target.relError = Utils.findRequiredViewAsType(source, R.id.frg_restaurantDetails_relError, "field 'relError'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeholder'", ImageView.class);
    target.loginImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.login_place_holder, "field 'loginImagePlaceholder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frg_account_empty_retry, "method 'onClick'");
    view7f0901da = view;
    // The debouncing listener drops repeated clicks that arrive close together, so a double tap
    // does not start the sign-in flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAddressButton, "method 'onClick'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressFragment target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call hits the check above.
    this.target = null;

    target.addressRecyclerView = null;
    target.logInPlaceHolder = null;
    target.emptyAddressLayout = null;
    target.relProgress = null;
    target.relError = null;
    target.progressBar = null;
    target.placeholder = null;
    target.loginImagePlaceholder = null;

    // Removing the listeners drops their references to the fragment, which each listener captured
    // as target.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
