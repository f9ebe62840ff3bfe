/*
 * Supplies MainContract.View. get() takes the MainActivity from its provider, passes it through
 * MainActivityModule.provideView and throws a NullPointerException with the given message if that
 * returns null.
 */
package com.zenvomex.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewFactory
        implements Factory<MainContract.View> {
    private final Provider<MainActivity> activityProvider;

    public MainActivityModule_ProvideViewFactory(
            Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MainContract.View get() {
        // Resolved again on each call; this factory stores nothing.
        return provideView(activityProvider.get());
    }

    public static MainActivityModule_ProvideViewFactory create(
            Provider<MainActivity> activityProvider) {
        return new MainActivityModule_ProvideViewFactory(activityProvider);
    }

    /**
     * provideView returns its argument, so the check fails exactly when the activity provider
     * yields null.
     */
    public static MainContract.View provideView(MainActivity activity) {
        return Preconditions.checkNotNull(
                MainActivityModule.provideView(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
