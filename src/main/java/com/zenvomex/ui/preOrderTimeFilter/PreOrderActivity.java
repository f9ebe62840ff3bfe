/*
 * Screen where the user picks a pre-order time slot, split into Tomorrow and Today tabs of a
 * ViewPager, each tab a PreOrderFragment. onCreate builds both tabs with empty lists and asks the
 * presenter for all slots. When they arrive, onPreOrderResult splits them by offset and pushes
 * each list into its fragment. The fragments read the CartManager injected here. Accept closes
 * with RESULT_OK, and the remove button clears the cart's local filter slot and closes without
 * calling setResult.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

public class PreOrderActivity extends AppCompatActivity implements PreOrderTimeFilterContract.View {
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
    PreOrderTimeFilterContract.Presenter presenter;
    @Inject
    CartManager cartManager;
    private PreOrderFragment todayPreOrderFragment;
    private PreOrderFragment tomorrowPareOrderFragment;
    private String restaurantId;

    @Inject
    public PreOrderActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored there read this
        // activity's cartManager in their own onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabbed);
        ButterKnife.bind(this, this);

        textView.setText(getString(R.string.choose_order_time));
        acceptButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);

        // Is null when the starting intent lacks the extra; it is passed to both fragments.
        restaurantId = getIntent().getStringExtra("restaurantId");

        // A Retrofit call enqueued on Android delivers its callback later on the main thread, so
        // setUpTabs below has run before onPreOrderResult can use the fragment fields.
        if (null != presenter)
            presenter.retrieveAllPreOrderTimes();
        setUpTabs(new ArrayList<>(), new ArrayList<>());


    }

    private void setUpTabs(ArrayList<PreOrderItem> todayOrders, ArrayList<PreOrderItem> tomorrowOrders) {
        setupViewPager(todayOrders, tomorrowOrders);
        tabLayout.setupWithViewPager(viewPager);
        FontUtils.changeTabsFont(tabLayout, this);
    }

    private void setupViewPager(ArrayList<PreOrderItem> todayOrders, ArrayList<PreOrderItem> tomorrowOrders) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Tomorrow is added at index 0 and today at index 1, which is why setCurrentItem(1) opens
        // on today.
        tomorrowPareOrderFragment = PreOrderFragment.newInstance(tomorrowOrders, restaurantId);
        adapter.addFragment(tomorrowPareOrderFragment, getString(R.string.tomarrow));
        todayPreOrderFragment = PreOrderFragment.newInstance(todayOrders, restaurantId);
        adapter.addFragment(todayPreOrderFragment, getString(R.string.today));
        viewPager.setAdapter(adapter);
        // The fields are reassigned to whatever instantiateItem returns for positions 0 and 1, so
        // they point at the fragments the pager actually holds.
        adapter.startUpdate(viewPager);
        tomorrowPareOrderFragment = (PreOrderFragment) adapter.instantiateItem(viewPager, 0);
        todayPreOrderFragment = (PreOrderFragment) adapter.instantiateItem(viewPager, 1);
        adapter.finishUpdate(viewPager);
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.btnRemoveAll)
    void finishActivity() {
        cartManager.setLocalPreOrderFilter(null);
        finish();
    }

    @OnClick(R.id.btnAccept)
    void finishActivityAndSendResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to both tabs. The null checks cover a result arriving before setUpTabs
        // has run.
        if (null != tomorrowPareOrderFragment)
            tomorrowPareOrderFragment.onActivityResult(requestCode, resultCode, data);
        if (null != todayPreOrderFragment)
            todayPreOrderFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPreOrderResult(ArrayList<PreOrderItem> orderItems) {
        // Offset 0 goes to today and any other offset to tomorrow; offsets 0, 1, 0 give two today
        // slots and one tomorrow slot.
        ArrayList<PreOrderItem> todayOrders = new ArrayList<>();
        ArrayList<PreOrderItem> tomorrowOrders = new ArrayList<>();
        for (PreOrderItem preOrderItem : orderItems) {
            if (preOrderItem.getOffset() == 0)
                todayOrders.add(preOrderItem);
            else
                tomorrowOrders.add(preOrderItem);
        }
        tomorrowPareOrderFragment.setOrderItems(tomorrowOrders);
        todayPreOrderFragment.setOrderItems(todayOrders);
    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRequestFailure() {

    }
}
