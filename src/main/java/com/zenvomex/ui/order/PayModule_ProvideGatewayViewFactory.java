/*
 * Wraps PayModule.provideGatewayView as a Factory for GatewaySelectionContract.View: each get call
 * fetches a GatewaySelectionFragment from the provider at that moment and passes it through. The
 * static provideGatewayView turns a null result into a NullPointerException with the given
 * message, so callers never receive null.
 */
package com.zenvomex.ui.order;

import com.zenvomex.ui.gatewaySelection.GatewaySelectionContract;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvideGatewayViewFactory implements Factory<GatewaySelectionContract.View> {
  /**
   * Queried once per get call; the factory keeps no instance of its own.
   */
  private final Provider<GatewaySelectionFragment> activityProvider;

  public PayModule_ProvideGatewayViewFactory(Provider<GatewaySelectionFragment> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GatewaySelectionContract.View get() {
    return provideGatewayView(activityProvider.get());
  }

  public static PayModule_ProvideGatewayViewFactory create(
      Provider<GatewaySelectionFragment> activityProvider) {
    return new PayModule_ProvideGatewayViewFactory(activityProvider);
  }

  public static GatewaySelectionContract.View provideGatewayView(GatewaySelectionFragment activity) {
    return Preconditions.checkNotNull(
        PayModule.provideGatewayView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
