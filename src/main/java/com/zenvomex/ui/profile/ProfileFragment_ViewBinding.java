/*
 * Binds ProfileFragment's views and clicks with ButterKnife. The constructor looks up each id in
 * the source view and stores the typed views in the fragment's fields. It routes clicks from ten
 * views to the fragment's single onClick, which receives the clicked view. Those ten views are
 * kept here so unbind() can detach their listeners and clear the fragment's fields. Binding
 * happens once per view hierarchy, and unbind() may run at most once afterwards.
 */
package com.zenvomex.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.LeftDrawer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what marks the binding as already released.
   */
  private ProfileFragment target;

  /**
   * Each of these views is held only so unbind() can remove its click listener. The fragment keeps
   * its own reference to the first one as fab.
   */
  private View txtAddAddressView;
  private View btnProfileView;
  private View btnWalletView;
  private View btnAddressView;
  private View btnMessagesView;
  private View btnInviteView;
  private View btnBookmarksView;
  private View btnAboutView;
  private View frgAccountEmptyRetryView;
  private View frgUserBtnExitView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description goes into the
    // message. A layout missing any of these ids therefore fails at bind time rather than later.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.textViewMoneyDesc, "field 'txtMoney'", TextView.class);
    target.userDetailsLay = Utils.findRequiredView(source, R.id.frg_account_details_lay, "field 'userDetailsLay'");
    target.relLogin = Utils.findRequiredView(source, R.id.frg_account_empty_Rel, "field 'relLogin'");
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.actUserDetails_avatar, "field 'avatarImage'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.leftDrawer, "field 'leftDrawer'", LeftDrawer.class);
    // This one view is both the fab field and a click source. It is looked up once, cast
    // separately, and its description names both uses.
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.txtAddAddress, "field 'fab'", FloatingActionButton.class);
    txtAddAddressView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so rapid taps reach onClick once. Every listener here passes the clicked view
    // through so onClick can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only click sources have no fragment field. Each is stored here solely so it
    // can be unbound.
    view = Utils.findRequiredView(source, R.id.btnProfile, "method 'onClick'");
    btnProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWallet, "method 'onClick'");
    btnWalletView = view;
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
    view = Utils.findRequiredView(source, R.id.btnMessages, "method 'onClick'");
    btnMessagesView = view;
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
    view = Utils.findRequiredView(source, R.id.btnBookmarks, "method 'onClick'");
    btnBookmarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbout, "method 'onClick'");
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_account_empty_retry, "method 'onClick'");
    frgAccountEmptyRetryView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind() throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields releases the old view hierarchy while the fragment lives
    // on. After unbind, any code that reads these fields sees null.
    target.txtName = null;
    target.txtMoney = null;
    target.userDetailsLay = null;
    target.relLogin = null;
    target.avatarImage = null;
    target.drawerLayout = null;
    target.leftDrawer = null;
    target.fab = null;

    // The listeners are removed because each anonymous listener captures the fragment as target.
    txtAddAddressView.setOnClickListener(null);
    txtAddAddressView = null;
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
    btnWalletView.setOnClickListener(null);
    btnWalletView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnMessagesView.setOnClickListener(null);
    btnMessagesView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnBookmarksView.setOnClickListener(null);
    btnBookmarksView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    frgAccountEmptyRetryView.setOnClickListener(null);
    frgAccountEmptyRetryView = null;
    frgUserBtnExitView.setOnClickListener(null);
    frgUserBtnExitView = null;
  }
}
