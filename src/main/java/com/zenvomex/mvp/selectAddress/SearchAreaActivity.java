/*
 * Full-screen picker with two tabs, town selection and the user's saved addresses, that opens on
 * the addresses tab. The activity owns a floating add-address button that MyAddressFragment also
 * shows and hides, so views are bound in onCreate before the tabs and their fragments are set up.
 * On each tab change the button is hidden on the first tab and shown on the second only when a
 * phone number is stored. Activity results are passed on to the fragment in the restaurant
 * container and to the town fragment, and closing always plays a slide-out-to-bottom animation.
 */
package com.zenvomex.mvp.selectAddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.account.AddAddressActivity;
import com.zenvomex.adapters.SectionsPagerAdapter;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.UIHelper;

public class SearchAreaActivity extends AppCompatActivity {
    private Unbinder unbinder;
    @BindView(R.id.txtAddAddress)
    FloatingActionButton fabAddAddress;
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Held so activity results can be forwarded to it directly.
     */
    private SelectTownFragment selectTownFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_select_search_area);
        unbinder = ButterKnife.bind(this,this);
        setUpFab();
        setUpTabs();
    }

    private void setUpFab() {
        // Starts hidden; it appears only through a tab change or a successful address load.
        fabAddAddress.hide();
    }


    @OnClick(R.id.txtAddAddress)
    void goToAddAddress() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @OnClick(R.id.close)
    public void discard() {
        finish();
    }

    private void setUpTabs() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        UIHelper.changeTabsFont(tabLayout,this);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish means every exit path, including the close button, uses this
        // animation.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        selectTownFragment=new SelectTownFragment();
        adapter.addFragment(selectTownFragment, getString(R.string.all_tawn));
        adapter.addFragment(new MyAddressFragment(), getString(R.string.addresses));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    fabAddAddress.hide();
                } else if (!PreferencesHelper.readFromPreferences(SearchAreaActivity.this, "PHONE_NUMBER", "").isEmpty()) {
                    fabAddAddress.show();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the listener is registered, so switching to the addresses tab runs the same
        // button rule as a user swipe.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand, including request code 123 started by MyAddressFragment
        // through this activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.resturan_fragment_container1);
        if (fragment!=null)
         fragment.onActivityResult(requestCode,resultCode,data);
        if(selectTownFragment!=null){
            selectTownFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
