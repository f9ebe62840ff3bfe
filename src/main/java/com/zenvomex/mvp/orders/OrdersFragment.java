/*
 * Shows a two-tab orders screen whose tabs are the previous-orders fragment (position 0) and the
 * current-order fragment (position 1), and opens on the current-order tab. Child fragments are
 * created in setupViewPager, so refreshFragments and forwarded activity results reach them only
 * after a view has been built. openWeb only stores a URI, which the next onCreateView opens in the
 * history fragment after switching to its tab.
 */
package com.zenvomex.mvp.orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.SectionsPagerAdapter;
import com.zenvomex.utils.UIHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

public class OrdersFragment extends Fragment {

    private ActiveOrdersFragment activeOrdersFragment;
    private OrdersHistoryFragment ordersHistoryFragment;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.container)
    ViewPager viewPager;

    private Unbinder unbinder;
    private boolean openWeb = false;
    private String uri = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this screen name to analytics each time the fragment is created.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Orders Fragment", null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        unbinder = ButterKnife.bind(this, view);

        // This must run before the openWeb block because it creates ordersHistoryFragment, which
        // would otherwise be null there.
        setUpTabs();
        // openWeb(Uri) must be called before the view is created; the flag is cleared once the page
        // is opened, so later view rebuilds do not open it again.
        if (openWeb) {
            viewPager.setCurrentItem(0, false);
            // The suffix is appended as is, so a stored "orders/7" becomes "orders/7?app=true".
            ordersHistoryFragment.openWebPage(uri + "?app=true", getString(R.string.delino), getContext());
            openWeb = false;
        }
        return view;
    }

    private void setUpTabs() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        UIHelper.changeTabsFont(tabLayout, getActivity());
    }

    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());

        // The order of addFragment calls fixes the tab positions, so swapping them would break the
        // setCurrentItem indexes used here and in onCreateView.
        ordersHistoryFragment = new OrdersHistoryFragment();
        adapter.addFragment(ordersHistoryFragment, getString(R.string.previous_orders));

        activeOrdersFragment = new ActiveOrdersFragment();
        adapter.addFragment(activeOrdersFragment, getString(R.string.current_order));

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fields stay null until the first view is created, so results that arrive earlier
        // are ignored.
        if (ordersHistoryFragment != null)
            ordersHistoryFragment.onActivityResult(requestCode, resultCode, data);
        if (activeOrdersFragment != null)
            activeOrdersFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshFragments() {
        // Before the first view is created, the first refresh throws because the field is null;
        // the exception is logged and nothing is refreshed.
        try {
            ordersHistoryFragment.refresh();
            activeOrdersFragment.refresh();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void openWeb(Uri uri) {
        // The uri must be non-null; nothing opens until the view is created again.
        this.openWeb = true;
        this.uri = uri.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound tabLayout and viewPager must not be used after this call.
        unbinder.unbind();
    }

}
