/*
 * Builds CouponPresenter instances for dependency injection from two providers, one for the API
 * interface and one for the coupon view. Each get call asks both providers for a value and passes
 * them to a new presenter, while the static newInstance skips the providers when the caller
 * already holds both objects.
 */
package com.zenvomex.ui.coupon;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<CouponContract.View> viewProvider;

  public CouponPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider, Provider<CouponContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CouponPresenter get() {
    // A new presenter is built on each call; nothing is cached here.
    return new CouponPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static CouponPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<CouponContract.View> viewProvider) {
    return new CouponPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /** Proxies {@link CouponPresenter#CouponPresenter(ApiInterface, CouponContract.View)}. */
  public static CouponPresenter newInstance(ApiInterface apiInterface, CouponContract.View view) {
    return new CouponPresenter(apiInterface, view);
  }
}
