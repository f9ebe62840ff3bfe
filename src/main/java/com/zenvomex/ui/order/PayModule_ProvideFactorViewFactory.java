/*
 * Supplies FactorContract.View through a Factory: get asks the provider for a FragmentFactor,
 * hands it to PayModule.provideFactorView and returns the result. A null from that method is
 * rejected with a NullPointerException carrying the message shown.
 */
package com.zenvomex.ui.order;

import com.zenvomex.ui.order.factor.FactorContract;
import com.zenvomex.ui.order.factor.FragmentFactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvideFactorViewFactory implements Factory<FactorContract.View> {
  private final Provider<FragmentFactor> activityProvider;

  public PayModule_ProvideFactorViewFactory(Provider<FragmentFactor> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FactorContract.View get() {
    return provideFactorView(activityProvider.get());
  }

  public static PayModule_ProvideFactorViewFactory create(
      Provider<FragmentFactor> activityProvider) {
    return new PayModule_ProvideFactorViewFactory(activityProvider);
  }

  /**
   * Static so code that already holds the fragment can skip the provider; create only wraps a
   * provider.
   */
  public static FactorContract.View provideFactorView(FragmentFactor activity) {
    return Preconditions.checkNotNull(
        PayModule.provideFactorView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
