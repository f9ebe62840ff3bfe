/*
 * Tells the dependency graph, within activity scope, that the pre-order view is the activity
 * itself and that PreOrderPresenter serves the presenter contract.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RestaurantPreOrderModule {

    @ActivityScoped
    @Provides
    static PreOrderContract.View provideView(RestaurantPreOrderActivity activity) {
        return activity;
    }
    @ActivityScoped
    @Binds
    abstract PreOrderContract.Presenter presenter(PreOrderPresenter presenter);
}
