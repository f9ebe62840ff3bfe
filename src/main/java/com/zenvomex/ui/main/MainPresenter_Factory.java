/*
 * Builds MainPresenter instances. get() resolves the ApiInterface and MainContract.View providers
 * and calls the constructor, so each call creates a new presenter unless a scoping wrapper caches
 * it. newInstance skips the providers for callers that already hold both dependencies.
 */
package com.zenvomex.ui.main;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<MainContract.View> viewProvider;

    public MainPresenter_Factory(
            Provider<ApiInterface> apiInterfaceProvider, Provider<MainContract.View> viewProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public MainPresenter get() {
        // Java evaluates the arguments left to right, so the ApiInterface is resolved before the
        // view.
        return new MainPresenter(apiInterfaceProvider.get(), viewProvider.get());
    }

    public static MainPresenter_Factory create(
            Provider<ApiInterface> apiInterfaceProvider, Provider<MainContract.View> viewProvider) {
        return new MainPresenter_Factory(apiInterfaceProvider, viewProvider);
    }

    /**
     * Calls the constructor directly, with no providers and no scoping involved.
     */
    public static MainPresenter newInstance(ApiInterface apiInterface, MainContract.View view) {
        return new MainPresenter(apiInterface, view);
    }
}
