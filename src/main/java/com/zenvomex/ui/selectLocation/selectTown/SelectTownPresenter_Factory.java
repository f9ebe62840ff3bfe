/*
 * Builds SelectTownPresenter for Dagger from an API provider and a view provider. Because the
 * presenter's constructor calls setPresenter, each get also registers the new presenter on the
 * view it receives.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTownPresenter_Factory implements Factory<SelectTownPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SelectTownContract.View> viewProvider;

  public SelectTownPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SelectTownContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectTownPresenter get() {
    // Both providers are asked again on every get, so every call creates a separate presenter.
    return new SelectTownPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static SelectTownPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SelectTownContract.View> viewProvider) {
    return new SelectTownPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static SelectTownPresenter newInstance(ApiInterface apiInterface,
      SelectTownContract.View view) {
    return new SelectTownPresenter(apiInterface, view);
  }
}
