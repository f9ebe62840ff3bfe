/*
 * Binds views from an inflated layout to RestaurantListFragment fields and wires four click
 * handlers. The constructor looks up each view by id in source, casting it where a type is given.
 * It keeps the four clickable views in fields so unbind can later detach their listeners. unbind
 * clears the fragment's view fields and the listeners, and may be called only once per binding.
 */
package com.zenvomex.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class RestaurantListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private RestaurantListFragment target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View view7f0901b8;

  private View view7f090142;

  private View view7f090234;

  private View view7f0901b7;

  public RestaurantListFragment_ViewBinding(final RestaurantListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and the quoted text names the field in that error.
    target.textFilterCity = Utils.findRequiredViewAsType(source, R.id.filterCity, "field 'textFilterCity'", TextView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", ImageView.class);
    target.relOver = Utils.findRequiredViewAsType(source, R.id.frgRestaurantList_relOver, "field 'relOver'", RelativeLayout.class);
    target.relError = Utils.findRequiredViewAsType(source, R.id.frgRestaurantList_relError, "field 'relError'", RelativeLayout.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.frgRestaurantList_textError, "field 'textError'", TextView.class);
    // This view serves both a field and a click handler, so it is found once untyped, and castView
    // then narrows it for the field.
    view = Utils.findRequiredView(source, R.id.frgRestaurantList_LoadMoreRetry, "field 'relRetryLoadMore' and method 'loadMore'");
    target.relRetryLoadMore = Utils.castView(view, R.id.frgRestaurantList_LoadMoreRetry, "field 'relRetryLoadMore'", RelativeLayout.class);
    view7f0901b7 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so
    // rapid taps call loadMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMore();
      }
    });
    // Stays a plain View because no specific type is required for this field.
    target.noResultView = Utils.findRequiredView(source, R.id.search_no_result, "field 'noResultView'");
    target.resturantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.resturantsRecyclerView, "field 'resturantsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogSearch_cancel, "field 'filter' and method 'openDrawer'");
    target.filter = view;
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawer();
      }
    });
    // This view gets only a click handler and no fragment field, so view7f0901b8 is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.frgRestaurantList_btnError, "method 'loadTop10'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadTop10();
      }
    });
    // A click on imgSearch calls the fragment's destroy method.
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'destroy'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.destroy();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantListFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above trips on any later call.
    this.target = null;

    target.textFilterCity = null;
    target.placeHolder = null;
    target.relOver = null;
    target.relError = null;
    target.textError = null;
    target.relRetryLoadMore = null;
    target.noResultView = null;
    target.resturantsRecyclerView = null;
    target.filter = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
