/*
 * Builds FactorPresenter instances for the injection graph, taking the API and the view from their
 * providers each time one is requested.
 */
package com.zenvomex.ui.order.factor;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactorPresenter_Factory implements Factory<FactorPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<FactorContract.View> viewProvider;

  public FactorPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider, Provider<FactorContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FactorPresenter get() {
    // Each call asks both providers again and builds a new presenter, with no caching here. The
    // view receives that new presenter through the constructor's setPresenter call.
    return new FactorPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static FactorPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<FactorContract.View> viewProvider) {
    return new FactorPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Skips the providers and builds a presenter from instances the caller already holds.
   */
  public static FactorPresenter newInstance(
      ApiInterface apiInterface, FactorContract.View view) {
    return new FactorPresenter(apiInterface, view);
  }
}
