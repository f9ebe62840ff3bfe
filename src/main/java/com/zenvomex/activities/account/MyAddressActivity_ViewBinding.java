/*
 * Connects MyAddressActivity's layout to its fields and click methods. The constructor looks up
 * three fields and two clickable views in a root view, which defaults to the window's decor view.
 * It attaches debounced listeners that call onClick and finishActivity and keeps those two views
 * so unbind can detach them. unbind clears the fields and listeners and may run once; a second
 * call throws.
 */
package com.zenvomex.activities.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.swipeablerv.view.SWRecyclerView;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Add-address view, kept only so unbind can remove its listener.
   */
  private View view2131297176;

  /**
   * Close-button view, kept for the same reason.
   */
  private View view2131296330;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is absent or of the
    // wrong type.
    target.addressNotFoundTxt = Utils.findRequiredViewAsType(source, R.id.addressNotFoundTxt, "field 'addressNotFoundTxt'", TextView.class);
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", SWRecyclerView.class);
    target.mView = Utils.findRequiredView(source, R.id.lytContainer, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "method 'onClick'");
    view2131297176 = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of clicks starts a single
    // AddAddressActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.actMyAddress_close, "method 'finishActivity'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent for the check above.
    this.target = null;

    target.addressNotFoundTxt = null;
    target.addressRecyclerView = null;
    target.mView = null;

    // Removing the listeners stops the views from keeping references to the activity.
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
