/*
 * Supplies ExploreContract.View. get() takes an ExploreFragment from the stored provider, runs it
 * through MainActivityModule.provideExploreView and turns a null result into a
 * NullPointerException carrying the message below. create and provideExploreView are static entry
 * points that need no factory instance.
 */
package com.zenvomex.ui.main;

import com.zenvomex.ui.explore.ExploreContract;
import com.zenvomex.ui.explore.ExploreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideExploreViewFactory
        implements Factory<ExploreContract.View> {
    private final Provider<ExploreFragment> exploreFragmentProvider;

    public MainActivityModule_ProvideExploreViewFactory(
            Provider<ExploreFragment> exploreFragmentProvider) {
        this.exploreFragmentProvider = exploreFragmentProvider;
    }

    @Override
    public ExploreContract.View get() {
        // Each call resolves the provider again; this class keeps no instance between calls.
        return provideExploreView(exploreFragmentProvider.get());
    }

    public static MainActivityModule_ProvideExploreViewFactory create(
            Provider<ExploreFragment> exploreFragmentProvider) {
        return new MainActivityModule_ProvideExploreViewFactory(exploreFragmentProvider);
    }

    /**
     * The module method hands back the same fragment, so a null fragment is what trips this check.
     */
    public static ExploreContract.View provideExploreView(ExploreFragment fragment) {
        return Preconditions.checkNotNull(
                MainActivityModule.provideExploreView(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
