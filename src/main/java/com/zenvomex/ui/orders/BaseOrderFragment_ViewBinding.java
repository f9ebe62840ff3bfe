/*
 * Attaches a BaseOrderFragment, or a subclass passed in, to its inflated layout. The constructor
 * finds the placeholder text, the login and empty-view containers, the recycler and both
 * placeholder images by id. Each lookup fails if the view is missing or of the wrong type. Clicks
 * on the login button go to goToLogInActivity through a debouncing listener. unbind clears the
 * target, every bound field and the button's listener, and it throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.zenvomex.ui.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class BaseOrderFragment_ViewBinding implements Unbinder {
  private BaseOrderFragment target;

  /**
   * Kept so unbind can remove the login button's click listener.
   */
  private View view7f09025a;

  @UiThread
  public BaseOrderFragment_ViewBinding(final BaseOrderFragment target, View source) {
    this.target = target;

    View view;
    target.placeHolderText = Utils.findRequiredViewAsType(source, R.id.frgCart_Empty_icn, "field 'placeHolderText'", TextView.class);
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.loginView, "field 'relLogin'", RelativeLayout.class);
    target.relEmtyView = Utils.findRequiredViewAsType(source, R.id.relEmptyView, "field 'relEmtyView'", RelativeLayout.class);
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.orders_recycler_view, "field 'ordersRecyclerView'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeholder'", ImageView.class);
    target.loginlaceholder = Utils.findRequiredViewAsType(source, R.id.login_place_holder, "field 'loginlaceholder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.logonView_btn, "method 'goToLogInActivity'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogInActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.placeHolderText = null;
    target.relLogin = null;
    target.relEmtyView = null;
    target.ordersRecyclerView = null;
    target.placeholder = null;
    target.loginlaceholder = null;

    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
  }
}
