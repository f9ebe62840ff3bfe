/*
 * Builds HomePresenter for dependency injection. get asks each provider for a value and passes
 * both to the constructor, so every call creates a new presenter that has already registered
 * itself with its view. create wraps the providers, and newInstance builds a presenter directly
 * from values that are already at hand.
 */
package com.zenvomex.ui.home;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomePresenter from providers for the API and the view.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<HomeContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call gets fresh values from both providers and constructs a new presenter; nothing is
    // cached here.
    return new HomePresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static HomePresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the API and the view.
   */
  public static HomePresenter newInstance(ApiInterface apiInterface, HomeContract.View view) {
    return new HomePresenter(apiInterface, view);
  }
}
