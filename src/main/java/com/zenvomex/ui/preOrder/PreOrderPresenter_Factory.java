/*
 * Builds PreOrderPresenter instances for the dependency graph, either from two providers or
 * directly from values that are already made.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderPresenter_Factory implements Factory<PreOrderPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<PreOrderContract.View> viewProvider;

  public PreOrderPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<PreOrderContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PreOrderPresenter get() {
    // Each call asks both providers again and makes a new presenter; any reuse depends on how the
    // providers themselves are scoped.
    return new PreOrderPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static PreOrderPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<PreOrderContract.View> viewProvider) {
    return new PreOrderPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Skips the providers entirely and passes the given API and view straight to the constructor.
   */
  public static PreOrderPresenter newInstance(
      ApiInterface apiInterface, PreOrderContract.View view) {
    return new PreOrderPresenter(apiInterface, view);
  }
}
