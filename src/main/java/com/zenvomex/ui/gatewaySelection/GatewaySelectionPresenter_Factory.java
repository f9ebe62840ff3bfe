/*
 * Builds GatewaySelectionPresenter instances for dependency injection, pulling an ApiInterface and
 * a view from two providers.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewaySelectionPresenter_Factory implements Factory<GatewaySelectionPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<GatewaySelectionContract.View> viewProvider;

  public GatewaySelectionPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<GatewaySelectionContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GatewaySelectionPresenter get() {
    // Each call makes a new presenter and asks each provider once; the presenter's constructor
    // then registers itself with that view.
    return new GatewaySelectionPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static GatewaySelectionPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<GatewaySelectionContract.View> viewProvider) {
    return new GatewaySelectionPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Builds a presenter straight from the given objects, without going through the providers.
   */
  public static GatewaySelectionPresenter newInstance(
      ApiInterface apiInterface, GatewaySelectionContract.View view) {
    return new GatewaySelectionPresenter(apiInterface, view);
  }
}
