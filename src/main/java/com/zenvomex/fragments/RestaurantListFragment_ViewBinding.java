/*
 * Binds a RestaurantListFragment's widget fields and click handlers to views found in an inflated
 * layout, and undoes that on unbind. The constructor fills eight fields on the target and attaches
 * four click listeners, each of which forwards to one method of the fragment. Each clicked view is
 * also kept in a field of this class, so that unbind can detach its listener later. unbind can run
 * once per binding; a second call throws.
 */
package com.zenvomex.fragments;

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

public class RestaurantListFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind uses a null value to detect a
     * second call.
     */
    private RestaurantListFragment target;

    /**
     * Each of these four fields holds a view that received a click listener, kept only so unbind
     * can remove that listener.
     */
    private View view2131296349;

    private View view2131297138;

    private View view2131296661;

    private View view2131296724;

    @UiThread
    public RestaurantListFragment_ViewBinding(final RestaurantListFragment target, View source) {
        this.target = target;

        View view;
        target.textFilterCity = Utils.findRequiredViewAsType(source, R.id.filterCity, "field 'textFilterCity'", TextView.class);
        target.relOver = Utils.findRequiredViewAsType(source, R.id.frgRestaurantList_relOver, "field 'relOver'", RelativeLayout.class);
        target.relError = Utils.findRequiredViewAsType(source, R.id.frgRestaurantList_relError, "field 'relError'", RelativeLayout.class);
        target.textError = Utils.findRequiredViewAsType(source, R.id.frgRestaurantList_textError, "field 'textError'", TextView.class);
        // One lookup serves both the relRetryLoadMore field and the loadMore click handler, and
        // the description string names both so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.frgRestaurantList_LoadMoreRetry, "field 'relRetryLoadMore' and method 'loadMore'");
        target.relRetryLoadMore = Utils.castView(view, R.id.frgRestaurantList_LoadMoreRetry, "field 'relRetryLoadMore'", RelativeLayout.class);
        view2131296349 = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // current one has been handled, so a quick double tap calls loadMore once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadMore();
            }
        });
        target.noResultView = Utils.findRequiredView(source, R.id.search_no_result, "field 'noResultView'");
        target.resturantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.resturantsRecyclerView, "field 'resturantsRecyclerView'", RecyclerView.class);
        // The view with id dialogSearch_cancel is stored as the filter field, and tapping it calls
        // openDrawer.
        view = Utils.findRequiredView(source, R.id.dialogSearch_cancel, "field 'filter' and method 'openDrawer'");
        target.filter = view;
        view2131297138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDrawer();
            }
        });
        // The error button gets only a click binding and no field, so the fragment cannot reach
        // this view through a field.
        view = Utils.findRequiredView(source, R.id.frgRestaurantList_btnError, "method 'loadTop10'");
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadTop10();
            }
        });
        // Tapping the imgSearch view calls the fragment's destroy method.
        view = Utils.findRequiredView(source, R.id.imgSearch, "method 'destroy'");
        view2131296724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.destroy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so any later unbind call sees null
        // and throws.
        this.target = null;

        target.textFilterCity = null;
        target.relOver = null;
        target.relError = null;
        target.textError = null;
        target.relRetryLoadMore = null;
        target.noResultView = null;
        target.resturantsRecyclerView = null;
        target.filter = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, and
        // nulling each field releases the view.
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131297138.setOnClickListener(null);
        view2131297138 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
    }
}
