/*
 * Supplies SuspendedOrderDialogPresenter instances to the dependency injection graph. get builds a
 * new presenter on each call from the current values of the two providers. create wraps a pair of
 * providers in a factory, and newInstance builds a presenter directly from ready objects.
 */
package com.zenvomex.ui.suspendedOrder;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendedOrderDialogPresenter_Factory implements Factory<SuspendedOrderDialogPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SuspendedOrderDialogContract.View> viewProvider;

  public SuspendedOrderDialogPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<SuspendedOrderDialogContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SuspendedOrderDialogPresenter get() {
    // Nothing is cached, so each get returns a fresh presenter built from freshly provided
    // arguments.
    return new SuspendedOrderDialogPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static SuspendedOrderDialogPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SuspendedOrderDialogContract.View> viewProvider) {
    return new SuspendedOrderDialogPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Builds a presenter straight from ready arguments, without going through providers.
   */
  public static SuspendedOrderDialogPresenter newInstance(ApiInterface apiInterface,
      SuspendedOrderDialogContract.View view) {
    return new SuspendedOrderDialogPresenter(apiInterface, view);
  }
}
