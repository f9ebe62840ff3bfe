/*
 * Connects Fragment_SelectAddress's three view fields and two click handlers to views in the
 * inflated layout, and disconnects them when unbind is called. The constructor looks up each
 * required view by id. It attaches DebouncingOnClickListener instances that call makeCall and
 * addAddress. unbind clears the fields and listeners and may be called only once.
 */
package com.zenvomex.mvp.pay.select_address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class Fragment_SelectAddress_ViewBinding implements Unbinder {
  private Fragment_SelectAddress target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners later.
   */
  private View view2131296724;

  private View view2131296722;

  @UiThread
  public Fragment_SelectAddress_ViewBinding(final Fragment_SelectAddress target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field or method in the quoted
    // string when the id is missing or the view has the wrong type.
    target.noAddressTextView = Utils.findRequiredViewAsType(source, R.id.frg_pay_no_address_txt, "field 'noAddressTextView'", TextView.class);
    target.textAgency = Utils.findRequiredViewAsType(source, R.id.frg_SelectAddress_agency, "field 'textAgency'", RelativeLayout.class);
    target.listAddress = Utils.findRequiredViewAsType(source, R.id.frg_pay_select_address_list, "field 'listAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.frg_SelectAddress_agency_call, "method 'makeCall'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_SelectAddress_addAddress, "method 'addAddress'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SelectAddress target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddressTextView = null;
    target.textAgency = null;
    target.listAddress = null;

    // Removing the listeners drops their references to the fragment, so the views no longer reach
    // a destroyed fragment through them.
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
  }
}
