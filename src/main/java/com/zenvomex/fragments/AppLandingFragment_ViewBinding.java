/*
 * Connects AppLandingFragment to its inflated layout. The constructor assigns ten view fields and
 * wires six clickable views to three fragment methods, with four of those views all opening
 * showCityDialog. unbind nulls those fields, detaches each listener, and throws if it is called
 * again.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.LeftDrawer;
import com.zenvomex.customs.slider.library.SliderLayout;

public class AppLandingFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check there stops a second release.
   */
  private AppLandingFragment target;

  /**
   * Kept only so that unbind can remove their listeners.
   */
  private View dialogSearchCityView;
  private View messagesButtonView;
  private View settingsView;
  private View sendToView;
  private View sendToIconView;
  private View dialogSearchCityArrowView;

  /**
   * Every id looked up must exist in the layout, or the required-view helpers throw and the
   * fragment's view cannot be bound.
   */
  @UiThread
  public AppLandingFragment_ViewBinding(final AppLandingFragment target, View source) {
    this.target = target;

    View view;
    target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.leftDrawer, "field 'leftDrawer'", LeftDrawer.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.section_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    // The city text both fills a field and opens the city dialog, so a single lookup serves both
    // uses.
    view = Utils.findRequiredView(source, R.id.dialogSearch_city, "field 'textSearchCityName' and method 'showCityDialog'");
    target.textSearchCityName = Utils.castView(view, R.id.dialogSearch_city, "field 'textSearchCityName'", TextView.class);
    dialogSearchCityView = view;
    // Clicks are debounced, and the handler calls showCityDialog without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
    target.badge = Utils.findRequiredView(source, R.id.tab_total_buy_Rel, "field 'badge'");
    target.badgeCount = Utils.findRequiredViewAsType(source, R.id.tab_total_buy_text, "field 'badgeCount'", TextView.class);
    // messageButton is a plain View field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.messagesButton, "field 'messageButton' and method 'goToMessagesActivity'");
    target.messageButton = view;
    messagesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMessagesActivity();
      }
    });
    target.container = Utils.findRequiredView(source, R.id.resturan_fragment_container, "field 'container'");
    target.pbLoading = Utils.findRequiredView(source, R.id.progressBarL, "field 'pbLoading'");
    // settings, sendTo, sendto_icon and dialogSearch_city_arrow are click-only; the last three
    // share showCityDialog with the city text.
    view = Utils.findRequiredView(source, R.id.settings, "method 'goToSetting'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendTo, "method 'showCityDialog'");
    sendToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendto_icon, "method 'showCityDialog'");
    sendToIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogSearch_city_arrow, "method 'showCityDialog'");
    dialogSearchCityArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so any later unbind call hits the exception
    // below.
    AppLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftDrawer = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.slider = null;
    target.textSearchCityName = null;
    target.badge = null;
    target.badgeCount = null;
    target.messageButton = null;
    target.container = null;
    target.pbLoading = null;

    // Detaching listeners releases the anonymous classes that capture the target.
    dialogSearchCityView.setOnClickListener(null);
    dialogSearchCityView = null;
    messagesButtonView.setOnClickListener(null);
    messagesButtonView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    sendToView.setOnClickListener(null);
    sendToView = null;
    sendToIconView.setOnClickListener(null);
    sendToIconView = null;
    dialogSearchCityArrowView.setOnClickListener(null);
    dialogSearchCityArrowView = null;
  }
}
