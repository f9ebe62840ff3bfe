/*
 * Connects AccountFragment to its inflated layout. The constructor assigns eight view fields and
 * attaches click listeners to eight views, each passing the clicked view to the fragment's single
 * onClick. unbind reverses this by nulling those fields and detaching every listener, and it may
 * run only once.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.LeftDrawer;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private AccountFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View txtAddAddressView;
  private View frgAccountEmptyRetryView;
  private View btnAddressView;
  private View btnInviteView;
  private View btnMessagesView;
  private View frgUserBtnExitView;
  private View btnProfileView;
  private View btnBookmarksView;

  /**
   * Must run on the UI thread; the required-view helpers throw when an id is missing or has the
   * wrong view type, so the layout must contain every id used here.
   */
  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.textViewMoneyDesc, "field 'txtMoney'", TextView.class);
    target.userDetailsLay = Utils.findRequiredView(source, R.id.frg_account_details_lay, "field 'userDetailsLay'");
    target.relLogin = Utils.findRequiredView(source, R.id.frg_account_empty_Rel, "field 'relLogin'");
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.actUserDetails_avatar, "field 'avatarImage'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.leftDrawer, "field 'leftDrawer'", LeftDrawer.class);
    // txtAddAddress is both a bound field and a click source, so it is found once, cast for fab
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.txtAddAddress, "field 'fab'", FloatingActionButton.class);
    txtAddAddressView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Views bound only for clicks get no fragment field; the description string names just the
    // method.
    view = Utils.findRequiredView(source, R.id.frg_account_empty_retry, "method 'onClick'");
    frgAccountEmptyRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddress, "method 'onClick'");
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvite, "method 'onClick'");
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMessages, "method 'onClick'");
    btnMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_user_btn_exit, "method 'onClick'");
    frgUserBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProfile, "method 'onClick'");
    btnProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBookmarks, "method 'onClick'");
    btnBookmarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's views are released.
    AccountFragment target = this.target;
    // A second unbind throws here instead of failing on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtMoney = null;
    target.userDetailsLay = null;
    target.relLogin = null;
    target.avatarImage = null;
    target.drawerLayout = null;
    target.leftDrawer = null;
    target.fab = null;

    // Removing listeners drops the anonymous classes, which hold references back to the fragment.
    txtAddAddressView.setOnClickListener(null);
    txtAddAddressView = null;
    frgAccountEmptyRetryView.setOnClickListener(null);
    frgAccountEmptyRetryView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnMessagesView.setOnClickListener(null);
    btnMessagesView = null;
    frgUserBtnExitView.setOnClickListener(null);
    frgUserBtnExitView = null;
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
    btnBookmarksView.setOnClickListener(null);
    btnBookmarksView = null;
  }
}
