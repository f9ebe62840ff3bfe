/*
 * Creates SuspendedGatewaySelectionPresenter for Dagger from an ApiInterface provider and a view
 * provider. Each get call builds a new presenter, and its constructor then calls setPresenter on
 * the view. newInstance does the same from values that are already resolved.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendedGatewaySelectionPresenter_Factory implements Factory<SuspendedGatewaySelectionPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SuspendedGatewaySelectionContract.View> viewProvider;

  public SuspendedGatewaySelectionPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<SuspendedGatewaySelectionContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SuspendedGatewaySelectionPresenter get() {
    // Both providers are resolved on every call. Nothing is cached in this factory.
    return new SuspendedGatewaySelectionPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static SuspendedGatewaySelectionPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SuspendedGatewaySelectionContract.View> viewProvider) {
    return new SuspendedGatewaySelectionPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static SuspendedGatewaySelectionPresenter newInstance(ApiInterface apiInterface,
      SuspendedGatewaySelectionContract.View view) {
    return new SuspendedGatewaySelectionPresenter(apiInterface, view);
  }
}
