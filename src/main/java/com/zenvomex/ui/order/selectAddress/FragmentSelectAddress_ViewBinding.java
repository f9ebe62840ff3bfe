/*
 * Connects FragmentSelectAddress to its layout. The constructor assigns the four views to the
 * fragment's fields and wires the call and add-address buttons to makeCall and addAddress. unbind
 * reverses this: it nulls the fields and removes both listeners, so the fragment keeps no views
 * after onDestroyView.
 */
package com.zenvomex.ui.order.selectAddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class FragmentSelectAddress_ViewBinding implements Unbinder {
  private FragmentSelectAddress target;

  /**
   * Kept only so unbind can remove the click listeners, since the fragment has no fields for these
   * two views.
   */
  private View viewCall;

  private View viewAddAddress;

  public FragmentSelectAddress_ViewBinding(final FragmentSelectAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field or method.
    target.noAddressTextView = Utils.findRequiredView(source, R.id.frg_pay_no_address_txt, "field 'noAddressTextView'");
    target.textAgency = Utils.findRequiredViewAsType(source, R.id.frg_SelectAddress_agency, "field 'textAgency'", RelativeLayout.class);
    target.listAddress = Utils.findRequiredViewAsType(source, R.id.frg_pay_select_address_list, "field 'listAddress'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeholder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frg_SelectAddress_agency_call, "method 'makeCall'");
    viewCall = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just accepted,
    // so a double tap runs makeCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_SelectAddress_addAddress, "method 'addAddress'");
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addAddress();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSelectAddress target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddressTextView = null;
    target.textAgency = null;
    target.listAddress = null;
    target.placeholder = null;

    viewCall.setOnClickListener(null);
    viewCall = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
  }
}
