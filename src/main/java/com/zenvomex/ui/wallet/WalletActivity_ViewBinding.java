/*
 * Connects a WalletActivity to its layout. The constructor looks up five views into the activity's
 * fields and attaches debounced click listeners to two more views, which call the activity's back
 * and charge-wallet methods. unbind reverses this by nulling the fields and detaching the
 * listeners. It can run only once, because the second call finds target already null. The two View
 * fields keep the clickable views so unbind can still reach them after lookup.
 */
package com.zenvomex.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.tabs.TabLayout;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View view7f0901a9;
    private View view7f0900df;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or the view has another type; the
        // quoted string names the field or method in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.currentCredit = Utils.findRequiredViewAsType(source, R.id.currentCredit, "field 'currentCredit'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The view reference is kept in a field only so unbind can later remove this listener.
        view = Utils.findRequiredView(source, R.id.frgRest_back, "method 'onBackClicked'");
        view7f0901a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.chargeWalletButton, "method 'openChargeActivityWallet'");
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openChargeActivityWallet();
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Clearing target first makes a repeated unbind call fail here instead of acting on stale
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.nameTextView = null;
        target.currentCredit = null;
        target.refreshLayout = null;

        // The anonymous listeners capture target, so detaching them stops these views from
        // referencing the activity.
        view7f0901a9.setOnClickListener(null);
        view7f0901a9 = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
    }
}
