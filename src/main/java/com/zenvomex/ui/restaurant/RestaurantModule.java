/*
 * Tells the restaurant screen's graph to hand out the activity itself wherever
 * RestaurantContract.View is asked for, and registers a fragment-scoped injector for
 * SubRestaurantFragment.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * The restaurant screen's graph: the activity is its presenter's view, and the sub-category
 * overlay gets its own injector.
 */
@dagger.Module
public abstract class RestaurantModule {

    @ActivityScoped
    @Provides
    static RestaurantContract.View provideView(RestaurantActivity activity) {
        return activity;
    }

    /**
     * This method is never called. Dagger reads it and turns it into a subcomponent keyed by the
     * fragment class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SubRestaurantFragment subRestaurantFragment();
}
