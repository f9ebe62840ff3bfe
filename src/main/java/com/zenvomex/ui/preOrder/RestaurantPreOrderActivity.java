/*
 * Hosts a two-tab pager of pre-order time slots for one restaurant and acts as the presenter's
 * view. onCreate reads the restaurant id from the intent, asks the presenter for times and builds
 * the tabs with empty lists. When the result arrives, onPreOrderResult splits it by offset and
 * pushes each part into its tab's fragment. The two buttons close the screen with RESULT_OK, and
 * one of them first clears the cart manager's pre-order maps. Activity results are forwarded to
 * both fragments.
 */
package com.zenvomex.ui.preOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class RestaurantPreOrderActivity extends DaggerAppCompatActivity implements PreOrderContract.View {
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.nameTextView)
    TextView textView;
    @BindView(R.id.btnAccept)
    View acceptButton;
    @BindView(R.id.btnRemoveAll)
    View closeButton;
    @Inject
    PreOrderContract.Presenter presenter;
    @Inject
    CartManager cartManager;

    private RestaurantPreOrderFragment todayRestaurantPreOrderFragment;
    private RestaurantPreOrderFragment tomorrowPareOrderFragment;
    private String restaurantId;

    @Inject
    public RestaurantPreOrderActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabbed);
        ButterKnife.bind(this, this);
        textView.setText(getString(R.string.choose_order_time));
        acceptButton.setVisibility(View.VISIBLE);
        // restaurantId must be set before setUpTabs, because each new fragment is created with it;
        // a missing extra leaves it null.
        restaurantId = getIntent().getStringExtra("restaurantId");
        // On Android, Retrofit delivers enqueued callbacks on the main thread, so onPreOrderResult
        // cannot run before this onCreate finishes and the fragments set up below exist.
        if (presenter != null) {
            presenter.retrievePreOrderTimes(restaurantId);
        }
        // The tabs start empty and are filled later through setOrderItems.
        setUpTabs(new ArrayList<PreOrderItem>(), new ArrayList<PreOrderItem>());
    }

    private void setUpTabs(ArrayList<PreOrderItem> todayItems, ArrayList<PreOrderItem> tomorrowItems) {
        setupViewPager(todayItems, tomorrowItems);
        tabLayout.setupWithViewPager(viewPager);
        FontUtils.changeTabsFont(tabLayout, this);

    }

    private void setupViewPager(ArrayList<PreOrderItem> todayItems, ArrayList<PreOrderItem> tomorrowItems) {
        // A fresh adapter is built on every call, but fragments the fragment manager already holds
        // are reused through findPagerFragment.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Position 0 is tomorrow and position 1 is today; the lookup positions must match the
        // order of the addFragment calls below.
        tomorrowPareOrderFragment = findPagerFragment(0);
        if (tomorrowPareOrderFragment == null) {
            tomorrowPareOrderFragment = RestaurantPreOrderFragment.newInstance(tomorrowItems, restaurantId);
        }
        adapter.addFragment(tomorrowPareOrderFragment, getString(R.string.tomarrow));
        todayRestaurantPreOrderFragment = findPagerFragment(1);
        if (todayRestaurantPreOrderFragment == null) {
            todayRestaurantPreOrderFragment = RestaurantPreOrderFragment.newInstance(todayItems, restaurantId);
        }
        adapter.addFragment(todayRestaurantPreOrderFragment, getString(R.string.today));
        viewPager.setAdapter(adapter);
        // Opens on the today tab at index 1.
        viewPager.setCurrentItem(1);
    }

    /**
     * Looks up the fragment stored under the tag android:switcher:<pager id>:<position>. If it is
     * missing or of another type the result is null, and the caller then creates a new fragment.
     */
    private RestaurantPreOrderFragment findPagerFragment(int position) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return fragment instanceof RestaurantPreOrderFragment ? (RestaurantPreOrderFragment) fragment : null;
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onServerError() {

    }

    @OnClick(R.id.btnRemoveAll)
    void finishActivity() {
        // Clears both pre-order maps in the cart manager before closing, so no chosen or reserved
        // time is kept. The result is still RESULT_OK, the same as for the accept button.
        cartManager.setPreOrderId(new HashMap<>());
        cartManager.setReservedPreOrder(new HashMap<>());
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btnAccept)
    void finishActivityAndSendResult() {
        // Leaves the cart manager's maps as they are, so the selection made in the tabs is kept.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to both tab fragments, skipping one only if it was never created.
        if (tomorrowPareOrderFragment != null) {
            tomorrowPareOrderFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (todayRestaurantPreOrderFragment != null) {
            todayRestaurantPreOrderFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onPreOrderResult(ArrayList<PreOrderItem> preOrderItems) {
        ArrayList<PreOrderItem> todayItems = new ArrayList<>();
        ArrayList<PreOrderItem> tomorrowItems = new ArrayList<>();
        // Items with offset 0 go to today and every other offset goes to tomorrow. For offsets [0,
        // 1, 0], today gets two items and tomorrow gets one.
        for (PreOrderItem item : preOrderItems) {
            if (item.getOffset() == 0) {
                todayItems.add(item);
            } else {
                tomorrowItems.add(item);
            }

        }
        // Both fragment fields are set in setupViewPager during onCreate, so they exist here.
        tomorrowPareOrderFragment.setOrderItems(tomorrowItems);
        todayRestaurantPreOrderFragment.setOrderItems(todayItems);
    }
}
