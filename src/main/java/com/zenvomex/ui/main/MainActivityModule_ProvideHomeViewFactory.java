/*
 * Supplies HomeContract.View. get() fetches a HomeFragment from its provider and passes it to
 * MainActivityModule.provideHomeView, which returns it, then rejects null with a
 * NullPointerException and the message below. The static create and provideHomeView methods serve
 * callers without an instance.
 */
package com.zenvomex.ui.main;

import com.zenvomex.ui.home.HomeContract;
import com.zenvomex.ui.home.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideHomeViewFactory
        implements Factory<HomeContract.View> {
    private final Provider<HomeFragment> homeFragmentProvider;

    public MainActivityModule_ProvideHomeViewFactory(
            Provider<HomeFragment> homeFragmentProvider) {
        this.homeFragmentProvider = homeFragmentProvider;
    }

    @Override
    public HomeContract.View get() {
        // No memoisation here; any sharing comes from the surrounding scope.
        return provideHomeView(homeFragmentProvider.get());
    }

    public static MainActivityModule_ProvideHomeViewFactory create(
            Provider<HomeFragment> homeFragmentProvider) {
        return new MainActivityModule_ProvideHomeViewFactory(homeFragmentProvider);
    }

    /**
     * Fails only when the fragment passed in is null, since the module returns it unchanged.
     */
    public static HomeContract.View provideHomeView(HomeFragment fragment) {
        return Preconditions.checkNotNull(
                MainActivityModule.provideHomeView(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
