/*
 * Builds PayPresenter instances for Dagger: the three providers are held and queried only when get
 * is called, so each call yields a new presenter with whatever dependencies the providers return
 * then. create wraps providers in a factory, while newInstance takes ready values and skips
 * providers.
 */
package com.zenvomex.ui.order;

import com.zenvomex.data.network.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  /**
   * Provider order matches the constructor parameters: API client, view, analytics.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<PayContract.View> viewProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public PayPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<PayContract.View> viewProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public PayPresenter get() {
    return new PayPresenter(
        apiInterfaceProvider.get(), viewProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static PayPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<PayContract.View> viewProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PayPresenter_Factory(apiInterfaceProvider, viewProvider, firebaseAnalyticsProvider);
  }

  public static PayPresenter newInstance(
      ApiInterface apiInterface, PayContract.View view, FirebaseAnalytics firebaseAnalytics) {
    return new PayPresenter(apiInterface, view, firebaseAnalytics);
  }
}
