/*
 * Dagger factory that holds only the activity provider; each get call fetches the activity and
 * runs the module's provider method on it, and create builds the factory for the component.
 */
package com.zenvomex.ui.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CouponContract.View from CouponActivity through CouponModule.provideView.
 */
public final class CouponModule_ProvideViewFactory implements Factory<CouponContract.View> {
  /**
   * The factory never keeps the activity itself, only the means to fetch it.
   */
  private final Provider<CouponActivity> activityProvider;

  public CouponModule_ProvideViewFactory(Provider<CouponActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CouponContract.View get() {
    return provideView(activityProvider.get());
  }

  public static CouponModule_ProvideViewFactory create(Provider<CouponActivity> activityProvider) {
    return new CouponModule_ProvideViewFactory(activityProvider);
  }

  /**
   * Fails fast if CouponModule.provideView returns null.
   */
  public static CouponContract.View provideView(CouponActivity activity) {
    return Preconditions.checkNotNull(
        CouponModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
