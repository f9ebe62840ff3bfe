/*
 * Dagger bindings for the gateway screen: an injector for the fragment, the presenter interface
 * served by GatewaySelectionPresenter, and the View interface served by the fragment itself.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GatewaySelectionModule {
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract GatewaySelectionFragment gatewaySelectionFragment();

    /**
     * One presenter per activity scope.
     */
    @ActivityScoped
    @Binds
    abstract GatewaySelectionContract.Presenter presenter(GatewaySelectionPresenter presenter);

    @ActivityScoped
    @Provides
    static GatewaySelectionContract.View provideView(GatewaySelectionFragment fragment) {
        // The View is the fragment instance itself, so the presenter reports straight to it.
        return fragment;
    }
}
