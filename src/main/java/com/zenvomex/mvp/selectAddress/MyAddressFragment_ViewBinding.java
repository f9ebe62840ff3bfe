/*
 * Connects MyAddressFragment's annotated fields and click handler to views in its inflated layout
 * and later detaches them. The constructor looks up each required view, failing if one is missing
 * or of the wrong type, and stores it on the fragment. The retry and add-address views both get
 * debounced listeners that call the fragment's single onClick, which tells them apart by view id.
 * unbind reverses this and may be called only once.
 */
package com.zenvomex.mvp.selectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.swipeablerv.view.SWRecyclerView;

public class MyAddressFragment_ViewBinding implements Unbinder {
  private MyAddressFragment target;

  /**
   * Kept only so unbind can detach the retry view's listener.
   */
  private View view2131296732;

  /**
   * Kept only so unbind can detach the add-address view's listener.
   */
  private View view2131296397;

  @UiThread
  public MyAddressFragment_ViewBinding(final MyAddressFragment target, View source) {
    this.target = target;

    View view;
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", SWRecyclerView.class);
    target.myAddressTitle = Utils.findRequiredViewAsType(source, R.id.row_select_address_desc, "field 'myAddressTitle'", TextView.class);
    target.logInPlaceHolder = Utils.findRequiredView(source, R.id.frg_account_empty_Rel, "field 'logInPlaceHolder'");
    target.emptyAddressLayout = Utils.findRequiredView(source, R.id.emptyAddressLayout, "field 'emptyAddressLayout'");
    target.relOver = Utils.findRequiredViewAsType(source, R.id.frg_restaurantDetails_relOver, "field 'relOver'", RelativeLayout.class);
    target.relProgress = Utils.findRequiredViewAsType(source, R.id.frg_restaurantDetails_relProgress, "field 'relProgress'", RelativeLayout.class);
    target.relErrorr = Utils.findRequiredViewAsType(source, R.id.frg_restaurantDetails_relError, "field 'relErrorr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_account_empty_retry, "method 'onClick'");
    view2131296732 = view;
    // The debouncing listener drops repeated taps that arrive too close together before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAddressButton, "method 'onClick'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyAddressFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecyclerView = null;
    target.myAddressTitle = null;
    target.logInPlaceHolder = null;
    target.emptyAddressLayout = null;
    target.relOver = null;
    target.relProgress = null;
    target.relErrorr = null;

    // Detaching listeners stops a late tap from calling into a fragment whose views are gone.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
