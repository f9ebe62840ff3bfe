/*
 * Supplies BasketContract.View on demand. Each get() pulls a BasketFragment from its provider,
 * passes it to MainActivityModule.provideBasketView and throws a NullPointerException with the
 * given message if the result is null. The static methods let callers build the factory, or run
 * the provision, without holding an instance.
 */
package com.zenvomex.ui.main;

import com.zenvomex.ui.basket.BasketContract;
import com.zenvomex.ui.basket.BasketFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBasketViewFactory
        implements Factory<BasketContract.View> {
    private final Provider<BasketFragment> basketFragmentProvider;

    public MainActivityModule_ProvideBasketViewFactory(
            Provider<BasketFragment> basketFragmentProvider) {
        this.basketFragmentProvider = basketFragmentProvider;
    }

    @Override
    public BasketContract.View get() {
        // Nothing is cached here, so any reuse depends on the provider or the scope wrapped around
        // this factory.
        return provideBasketView(basketFragmentProvider.get());
    }

    public static MainActivityModule_ProvideBasketViewFactory create(
            Provider<BasketFragment> basketFragmentProvider) {
        return new MainActivityModule_ProvideBasketViewFactory(basketFragmentProvider);
    }

    /**
     * provideBasketView returns its argument, so this check fails exactly when a null fragment is
     * passed in.
     */
    public static BasketContract.View provideBasketView(BasketFragment fragment) {
        return Preconditions.checkNotNull(
                MainActivityModule.provideBasketView(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
