/*
 * Binds the splash screen for injection: the activity itself is supplied as the contract's View,
 * and SplashPresenter as its Presenter, both once per activity scope.
 */
package com.zenvomex.ui.splash;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The splash activity is its own view; one presenter per activity.
 */
@Module
public abstract class SplashModule {

    @ActivityScoped
    @Provides
    static SplashContract.View provideView(SplashActivity activity) {
        return activity;
    }

    @ActivityScoped
    @Binds
    abstract SplashContract.Presenter presenter(SplashPresenter presenter);
}
