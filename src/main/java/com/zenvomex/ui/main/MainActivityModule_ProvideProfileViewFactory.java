/*
 * Supplies ProfileContract.View. get() asks the stored provider for a ProfileFragment, hands it to
 * MainActivityModule.provideProfileView and throws a NullPointerException with the message below
 * when the result is null. The static methods build the factory or perform the provision directly.
 */
package com.zenvomex.ui.main;

import com.zenvomex.ui.profile.ProfileContract;
import com.zenvomex.ui.profile.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideProfileViewFactory
        implements Factory<ProfileContract.View> {
    private final Provider<ProfileFragment> fragmentProvider;

    public MainActivityModule_ProvideProfileViewFactory(
            Provider<ProfileFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProfileContract.View get() {
        // The provider is queried on every call; this factory holds no result.
        return provideProfileView(fragmentProvider.get());
    }

    public static MainActivityModule_ProvideProfileViewFactory create(
            Provider<ProfileFragment> fragmentProvider) {
        return new MainActivityModule_ProvideProfileViewFactory(fragmentProvider);
    }

    /**
     * The module returns its argument, so a null fragment is the only way this check throws.
     */
    public static ProfileContract.View provideProfileView(ProfileFragment fragment) {
        return Preconditions.checkNotNull(
                MainActivityModule.provideProfileView(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
