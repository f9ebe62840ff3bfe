/*
 * Lets Dagger build RestaurantIFeedBackPresenter from two providers, one for the API interface and
 * one for the contract view, or build it directly from ready values.
 */
package com.zenvomex.ui.info_feedback.feedback;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantIFeedBackPresenter_Factory implements Factory<RestaurantIFeedBackPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<RestaurantFeedBackContract.View> viewProvider;

  public RestaurantIFeedBackPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider, Provider<RestaurantFeedBackContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestaurantIFeedBackPresenter get() {
    // Each get asks both providers again and constructs a new presenter, whose constructor then
    // registers that presenter on the view it was given.
    return new RestaurantIFeedBackPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static RestaurantIFeedBackPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider, Provider<RestaurantFeedBackContract.View> viewProvider) {
    return new RestaurantIFeedBackPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static RestaurantIFeedBackPresenter newInstance(ApiInterface apiInterface, RestaurantFeedBackContract.View view) {
    return new RestaurantIFeedBackPresenter(apiInterface, view);
  }
}
