/*
 * Dagger factory that creates a BasketPresenter from three providers: the API interface, the view
 * and the Realm helper. get asks each provider for a value on every call and builds a new
 * presenter, whose constructor then registers itself on that view. create only wraps the providers
 * without calling them.
 */
package com.zenvomex.ui.basket;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<BasketContract.View> viewProvider;
    private final Provider<RealmDbHelper> realmDbHelperProvider;

    public BasketPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider, Provider<BasketContract.View> viewProvider, Provider<RealmDbHelper> realmDbHelperProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.viewProvider = viewProvider;
        this.realmDbHelperProvider = realmDbHelperProvider;
    }

    @Override
    public BasketPresenter get() {
        return new BasketPresenter(apiInterfaceProvider.get(), viewProvider.get(), realmDbHelperProvider.get());
    }

    public static BasketPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider, Provider<BasketContract.View> viewProvider, Provider<RealmDbHelper> realmDbHelperProvider) {
        return new BasketPresenter_Factory(apiInterfaceProvider, viewProvider, realmDbHelperProvider);
    }

    /**
     * Builds a presenter from values the caller already holds; no provider is consulted.
     */
    public static BasketPresenter newInstance(ApiInterface apiInterface, BasketContract.View view, RealmDbHelper realmDbHelper) {
        return new BasketPresenter(apiInterface, view, realmDbHelper);
    }
}
