/*
 * Binds the presenter interface to CouponPresenter and exposes the activity as its view; both are
 * activity scoped, so one screen shares a single instance of each.
 */
package com.zenvomex.ui.coupon;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Wires the coupon screen: one presenter per activity, the activity itself as the view.
 */
@Module
public abstract class CouponModule {

    @ActivityScoped
    @Binds
    abstract CouponContract.Presenter presenter(CouponPresenter presenter);

    @ActivityScoped
    @Provides
    static CouponContract.View provideView(CouponActivity activity) {
        return activity;
    }
}
