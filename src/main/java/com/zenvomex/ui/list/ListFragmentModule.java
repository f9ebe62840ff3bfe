/*
 * Wires the restaurant list screen for Dagger: the fragment itself serves as the contract view,
 * and RestaurantListPresenter is bound as its presenter, both activity-scoped.
 */
package com.zenvomex.ui.list;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ListFragmentModule {

    @ActivityScoped
    @Provides
    static RestaurantListContract.View provideView(RestaurantListFragment view) {
        return view;
    }

    @ActivityScoped
    @Binds
    abstract RestaurantListContract.Presenter presenter(RestaurantListPresenter presenter);
}
