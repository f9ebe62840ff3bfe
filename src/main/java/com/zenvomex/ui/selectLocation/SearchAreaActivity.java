/*
 * Screen for choosing a location, with two tabs in a ViewPager. The tabs hold a
 * ChooseLocationFragment and a MyAddressFragment, both taken from injected Lazy providers. The
 * screen opens on the second tab and shows the add-address button only on that tab, and only when
 * a phone number is saved in preferences. Permission and activity results are passed on to the
 * location fragment, and closing the screen plays a slide-out-bottom animation.
 */
package com.zenvomex.ui.selectLocation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.LocationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dagger.Lazy;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class SearchAreaActivity extends DaggerAppCompatActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.txtAddAddress)
    public FloatingActionButton fabAddAddress;

    @Inject
    MyAddressesPresenter myAddressesPresenter;
    /**
     * Kept so that permission and activity results can reach the location tab. It stays null until
     * setupViewPager runs.
     */
    private ChooseLocationFragment chooseLocationFragment;
    @Inject
    Lazy<ChooseLocationFragment> chooseLocationFragmentLazy;
    @Inject
    Lazy<MyAddressFragment> myAddressFragmentLazy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_select_search_area);
        // Views must be bound before setUpFab and setUpTabs, because both use fabAddAddress,
        // viewPager and tabLayout.
        ButterKnife.bind(this, this);
        setUpFab();
        setUpTabs();
    }

    private void setUpFab() {
        // The button starts hidden, and only the page listener ever shows it again.
        fabAddAddress.hide();
    }

    private void setUpTabs() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        FontUtils.changeTabsFont(tabLayout, this);
    }

    @SuppressWarnings("ConstantConditions")
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The order the tabs are added fixes the page indices. Index 0 is the location tab and
        // index 1 is the address tab, which both the page listener and setCurrentItem(1) rely on.
        chooseLocationFragment = chooseLocationFragmentLazy.get();
        adapter.addFragment(chooseLocationFragment, getString(R.string.current_location_2));
        adapter.addFragment(myAddressFragmentLazy.get(), getString(R.string.my_address));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0)
                    fabAddAddress.hide();
                else {
                    // The button shows only if the "PHONE_NUMBER" preference is non-empty, and a
                    // missing preference reads as "". Otherwise the button keeps whatever state it
                    // already had.
                    if (!PreferencesHelper.readFromPreferences(SearchAreaActivity.this, "PHONE_NUMBER", "").isEmpty())
                        fabAddAddress.show();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.txtAddAddress)
    void goToAddAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.close)
    public void discard() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish(), including the one from discard(). Enter animation 0 means none,
        // and the closing screen slides out toward the bottom.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 15 with at least one result is handled. A cancelled request gives
        // empty arrays and is ignored.
        if (requestCode == 15 && grantResults.length > 0) {
            // If request is cancelled, the result arrays are empty.
            boolean isAllow = false;
            // A single granted entry is enough. For example, results {DENIED, GRANTED} set isAllow
            // to true.
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    isAllow = true;
                    break;
                }
            }
            if (isAllow) {
                // A grant is forwarded as an activity result carrying
                // LOCATION_PERMISSION_REQUEST_CODE and RESULT_OK, so the location fragment reacts
                // through its onActivityResult rather than through a permission callback.
                if (chooseLocationFragment != null)
                    chooseLocationFragment.onActivityResult(LocationUtils.LOCATION_PERMISSION_REQUEST_CODE, Activity.RESULT_OK, null);
            } else {
                Toast.makeText(this, getString(R.string.denied_location_alert), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to whatever fragment sits in resturan_fragment_container1, if there is
        // one, and separately to the location tab.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.resturan_fragment_container1);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
        if (chooseLocationFragment != null)
            chooseLocationFragment.onActivityResult(requestCode, resultCode, data);
    }
}
