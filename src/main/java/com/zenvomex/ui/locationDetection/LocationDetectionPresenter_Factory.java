/*
 * Makes a LocationDetectionPresenter from an API provider and a view provider. get() takes one
 * value from each and hands them to newInstance, which calls the injected constructor. A new
 * presenter is built on every get() call.
 */
package com.zenvomex.ui.locationDetection;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetectionPresenter_Factory implements Factory<LocationDetectionPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<LocationDetectionContract.View> viewProvider;

  public LocationDetectionPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<LocationDetectionContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationDetectionPresenter get() {
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static LocationDetectionPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<LocationDetectionContract.View> viewProvider) {
    return new LocationDetectionPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Lets a component build the presenter from values it already holds, without going through the
   * providers.
   */
  public static LocationDetectionPresenter newInstance(ApiInterface apiInterface,
      LocationDetectionContract.View view) {
    return new LocationDetectionPresenter(apiInterface, view);
  }
}
