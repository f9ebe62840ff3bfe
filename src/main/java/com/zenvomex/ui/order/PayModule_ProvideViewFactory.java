/*
 * Turns PayModule.provideView into a Factory for PayContract.View: get pulls an ActivityPay from
 * the provider and passes it to the static provideView, which throws NullPointerException if the
 * module returns null.
 */
package com.zenvomex.ui.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvideViewFactory implements Factory<PayContract.View> {
  private final Provider<ActivityPay> activityProvider;

  public PayModule_ProvideViewFactory(Provider<ActivityPay> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PayContract.View get() {
    return provideView(activityProvider.get());
  }

  public static PayModule_ProvideViewFactory create(Provider<ActivityPay> activityProvider) {
    return new PayModule_ProvideViewFactory(activityProvider);
  }

  /**
   * Callable directly with an activity, bypassing the provider.
   */
  public static PayContract.View provideView(ActivityPay activity) {
    return Preconditions.checkNotNull(
        PayModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
