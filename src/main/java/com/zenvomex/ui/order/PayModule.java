/*
 * Each @Provides method returns its argument unchanged, so every contract view is the same object
 * the graph already holds for the activity or fragment. Each @ContributesAndroidInjector method
 * gives its page a subcomponent of its own.
 */
package com.zenvomex.ui.order;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionContract;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.order.desc.NoteFragment;
import com.zenvomex.ui.order.factor.FactorContract;
import com.zenvomex.ui.order.factor.FactorPresenter;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Wires the checkout: the activity, the invoice page and the gateway page serve as the views of
 * their presenters, and each checkout page gets a fragment-scoped injector.
 */
@Module
public abstract class PayModule {

    @ActivityScoped
    @Provides
    static PayContract.View provideView(ActivityPay activity) {
        return activity;
    }

    @ActivityScoped
    @Provides
    static FactorContract.View provideFactorView(FragmentFactor fragment) {
        return fragment;
    }

    @ActivityScoped
    @Provides
    static GatewaySelectionContract.View provideGatewayView(GatewaySelectionFragment fragment) {
        return fragment;
    }

    @ActivityScoped
    @Binds
    abstract FactorContract.Presenter factorPresenter(FactorPresenter presenter);

    /**
     * Each such method yields a fragment-scoped subcomponent that injects its page, registered by
     * modules like PayModule_FragmentFragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FragmentFactor fragmentFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FragmentSelectAddress fragmentSelectAddress();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GatewaySelectionFragment gatewaySelectionFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract NoteFragment noteFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract Fragment_Mode fragmentMode();
}
