/*
 * Hands the graph a new ExplorePresenter on each request, fetching the API and the view from their
 * providers at that moment.
 */
package com.zenvomex.ui.explore;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ExplorePresenter from providers for the API and the view.
 */
public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ExploreContract.View> viewProvider;

  public ExplorePresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ExploreContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExplorePresenter get() {
    // The constructor calls view.setPresenter, so every get re-points the view at the newest
    // presenter.
    return new ExplorePresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static ExplorePresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ExploreContract.View> viewProvider) {
    return new ExplorePresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * The same construction without providers, for callers that hold both values; it also registers
   * the presenter with the view.
   */
  public static ExplorePresenter newInstance(ApiInterface apiInterface, ExploreContract.View view) {
    return new ExplorePresenter(apiInterface, view);
  }
}
