/*
 * Hosts two order tabs, previous orders first and current orders second, in a ViewPager under a
 * TabLayout with a shared swipe-to-refresh. Each onCreateView builds fresh child fragments and a
 * new pager adapter, opening on the current-orders tab. Pull-to-refresh asks both children to
 * refresh, and the gesture is disabled while the pager is being dragged or settling. A link passed
 * to openWeb is stored as a flag and a string. The next onCreateView consumes it by switching to
 * the first tab and opening the page in the history fragment.
 */
package com.zenvomex.ui.orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

@ActivityScoped
public class OrdersFragment extends Fragment {
    private ActiveOrdersFragment activeOrdersFragment;
    private OrdersHistoryFragment ordersHistoryFragment;
    @BindView(R.id.frg_cart_swipeRefresh)
    SwipeRefreshLayout refreshLayout;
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
        FirebaseAnalytics.getInstance(getContext())
                .setCurrentScreen(getActivity(), "Orders Fragment", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locked_tabbes, container, false);
        unbinder = ButterKnife.bind(this, view);
        setUpTabs();
        // The link is only used if openWeb was called before this view is created. Clearing the
        // flag afterwards makes the page open once, not on every later view creation.
        if(openWeb) {
            viewPager.setCurrentItem(0,false);
            ordersHistoryFragment.openWebPage(uri+"?app=true",getString(R.string.delino));
            openWeb = false;
        }

        return view;
    }

    private void setUpTabs() {
        setupViewPager(viewPager);

        tabLayout.setupWithViewPager(viewPager);
        FontUtils.changeTabsFont(tabLayout, getActivity());

        // Both children are refreshed together, whichever tab is showing.
        refreshLayout.setOnRefreshListener(() ->
        {
            ordersHistoryFragment.refresh();
            activeOrdersFragment.refresh();
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());
        // Tab index 0 is history and index 1 is active. Assigning inside the call keeps the fields
        // pointing at the fragments this adapter actually holds.
        adapter.addFragment(ordersHistoryFragment = new OrdersHistoryFragment(), getString(R.string.previous_orders));
        adapter.addFragment(activeOrdersFragment = new ActiveOrdersFragment(), getString(R.string.current_order));
        viewPager.setAdapter(adapter);
        // Starts on index 1, the current-orders tab, unless a pending link switches to index 0
        // afterwards.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh stays enabled only in the idle state. Dragging or settling disables it,
                // so a sideways swipe does not trigger a refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }

        });
    }


    private void enableDisableSwipeRefresh(boolean enable) {
        // disable swipe to refresh when view pager on scrolled
        if (refreshLayout != null)
            refreshLayout.setEnabled(enable);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to both children. Each is null-checked because the
        // children exist only after the first onCreateView.
        if (ordersHistoryFragment != null)
            ordersHistoryFragment.onActivityResult(requestCode, resultCode, data);

        if (activeOrdersFragment != null)

            activeOrdersFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshFragments() {
        // If this is called before onCreateView has created the children, the NullPointerException
        // is caught and only its stack trace is printed.
        try {
            ordersHistoryFragment.refresh();
            activeOrdersFragment.refresh();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void openWeb(Uri data) {
        openWeb=true;
        uri=data.toString();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is set in onCreateView, so this depends on that method having run for this
        // view.
        unbinder.unbind();
    }
}
