/*
 * Dagger module for the select-location screen. It requests injectors for SelectTownFragment,
 * MyAddressFragment and ChooseLocationFragment. It binds the two presenter interfaces to their
 * concrete classes, and exposes a MyAddressFragment and a LocationDetectionView as the matching
 * contract views. Presenters and views are activity-scoped, while the fragment injectors are
 * fragment-scoped.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.locationDetection.LocationDetectionContract;
import com.zenvomex.ui.locationDetection.LocationDetectionPresenter;
import com.zenvomex.ui.locationDetection.LocationDetectionView;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class SearchAreaModule {
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectTownFragment selectTownFragment();

    @ActivityScoped
    @Binds
    abstract MyAddressContract.Presenter myAddressesPresenter(MyAddressesPresenter presenter);

    @ActivityScoped
    @Binds
    abstract LocationDetectionContract.Presenter locationDetectionPresenter(LocationDetectionPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MyAddressFragment myAddressFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ChooseLocationFragment chooseLocationFragment();

    /**
     * Returning the fragment as MyAddressContract.View requires MyAddressFragment to implement
     * that interface. Under ActivityScoped, the same view object is reused for the lifetime of the
     * activity's component.
     */
    @ActivityScoped
    @Provides
    static MyAddressContract.View provideView(MyAddressFragment fragment) {
        return fragment;
    }

    @ActivityScoped
    @Provides
    static LocationDetectionContract.View providechooseLocationView(LocationDetectionView view) {
        return view;
    }

}
