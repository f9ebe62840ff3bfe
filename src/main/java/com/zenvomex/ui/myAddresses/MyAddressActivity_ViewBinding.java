/*
 * Binds MyAddressActivity's view fields and two click handlers to views found under a root view,
 * and undoes both in unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the activity's content view is set. Every lookup uses the
 * required-view helpers, so a missing id fails at bind time instead of leaving a null field. The
 * two clicked views are kept in fields only so that unbind can detach their listeners.
 */
package com.zenvomex.ui.myAddresses;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.swipeablerv.view.SWRecyclerView;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View view7f0b01cb;

  private View view7f0b0074;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addressNotFoundTxt = Utils.findRequiredView(source, R.id.addressNotFoundTxt, "field 'addressNotFoundTxt'");
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeholder'", ImageView.class);
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", SWRecyclerView.class);
    target.mView = Utils.findRequiredView(source, R.id.lytContainer, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "method 'onClick'");
    view7f0b01cb = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on the add-address
    // view triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.actMyAddress_close, "method 'finishActivity'");
    view7f0b0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call throws here instead
    // of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNotFoundTxt = null;
    target.placeholder = null;
    target.addressRecyclerView = null;
    target.mView = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // released.
    view7f0b01cb.setOnClickListener(null);
    view7f0b01cb = null;
    view7f0b0074.setOnClickListener(null);
    view7f0b0074 = null;
  }
}
