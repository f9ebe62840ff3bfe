/*
 * Looks up HomeFragment's required views, stores them into its fields and wires click handlers to
 * its methods; unbind clears those fields and detaches every handler. The six click views are also
 * kept here, since the fragment's fields do not hold all of them and unbind must reach them after
 * the fields are cleared.
 */
package com.zenvomex.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.LeftDrawer;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Binds HomeFragment's views; the location label, the city name, the search container and the
 * area button all open the area picker.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; a second unbind sees that and throws.
   */
  private HomeFragment target;

  private View viewMessagesButton;

  private View viewDialogSearchTol;

  private View viewDialogSearchCity;

  private View viewSearchav2;

  private View viewSearch1Container;

  private View viewSearchCityButton;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed ones, if the view has another
    // type; the quoted text names the field in that error.
    target.badge = Utils.findRequiredView(source, R.id.tab_total_buy_Rel, "field 'badge'");
    target.badgeCount = Utils.findRequiredViewAsType(source, R.id.tab_total_buy_text, "field 'badgeCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.section_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pagerContainer'", PagerContainer.class);
    // The messages button is both a field and a click target, so the same view goes into the
    // fragment and into viewMessagesButton.
    view = Utils.findRequiredView(source, R.id.messagesButton, "field 'messageButton' and method 'goToMessagesActivity'");
    target.messageButton = view;
    viewMessagesButton = view;
    // Debounced, so a fast double tap does not open the messages screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMessagesActivity();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.leftDrawer, "field 'leftDrawer'", LeftDrawer.class);
    target.container = Utils.findRequiredView(source, R.id.resturan_fragment_container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.dialogSearchTol, "field 'locationLabel' and method 'showCityDialog'");
    target.locationLabel = view;
    viewDialogSearchTol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
    // The city name view is cast to TextView for its field, while its click still opens the
    // picker.
    view = Utils.findRequiredView(source, R.id.dialogSearch_city, "field 'textSearchCityName' and method 'showCityDialog'");
    target.textSearchCityName = Utils.castView(view, R.id.dialogSearch_city, "field 'textSearchCityName'", TextView.class);
    viewDialogSearchCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
    // Unlike its neighbors, this view opens settings rather than the picker.
    view = Utils.findRequiredView(source, R.id.searchav2, "method 'goToSetting'");
    viewSearchav2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSetting();
      }
    });
    // Two more targets for the same picker, kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.search1Container, "method 'showCityDialog'");
    viewSearch1Container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCityDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_city_button, "method 'showCityDialog'");
    viewSearchCityButton = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; then each click view loses its listener, which
    // captures the fragment.
    target.badge = null;
    target.badgeCount = null;
    target.recyclerView = null;
    target.pagerContainer = null;
    target.messageButton = null;
    target.drawerLayout = null;
    target.leftDrawer = null;
    target.container = null;
    target.locationLabel = null;
    target.textSearchCityName = null;

    viewMessagesButton.setOnClickListener(null);
    viewMessagesButton = null;
    viewDialogSearchTol.setOnClickListener(null);
    viewDialogSearchTol = null;
    viewDialogSearchCity.setOnClickListener(null);
    viewDialogSearchCity = null;
    viewSearchav2.setOnClickListener(null);
    viewSearchav2 = null;
    viewSearch1Container.setOnClickListener(null);
    viewSearch1Container = null;
    viewSearchCityButton.setOnClickListener(null);
    viewSearchCityButton = null;
  }
}
