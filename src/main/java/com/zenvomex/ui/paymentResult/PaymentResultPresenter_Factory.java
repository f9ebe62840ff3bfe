/*
 * Builds a new PaymentResultPresenter on each get(), asking the API, analytics and view providers
 * once each and passing the results to the constructor. Static create and newInstance let callers
 * build the factory, or a presenter directly, without an instance.
 */
package com.zenvomex.ui.paymentResult;

import com.zenvomex.data.network.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentResultPresenter_Factory implements Factory<PaymentResultPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PaymentResultContract.View> viewProvider;

  public PaymentResultPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PaymentResultContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentResultPresenter get() {
    // The providers are read in constructor order (API, analytics, view), and none of the values
    // is cached between calls.
    return newInstance(apiInterfaceProvider.get(), firebaseAnalyticsProvider.get(), viewProvider.get());
  }

  public static PaymentResultPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PaymentResultContract.View> viewProvider) {
    return new PaymentResultPresenter_Factory(apiInterfaceProvider, firebaseAnalyticsProvider, viewProvider);
  }

  /**
   * Direct construction with no provider lookup, for callers that already hold all three
   * dependencies.
   */
  public static PaymentResultPresenter newInstance(ApiInterface apiInterface,
      FirebaseAnalytics firebaseAnalytics, PaymentResultContract.View view) {
    return new PaymentResultPresenter(apiInterface, firebaseAnalytics, view);
  }
}
