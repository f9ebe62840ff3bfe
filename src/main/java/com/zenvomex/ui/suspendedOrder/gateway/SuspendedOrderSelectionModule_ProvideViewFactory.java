/*
 * The Dagger factory behind the module's provideView. It takes the fragment from its provider and
 * returns it as the contract view. If the module ever returned null, the lookup would throw with
 * the message given below.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuspendedOrderSelectionModule_ProvideViewFactory implements Factory<SuspendedGatewaySelectionContract.View> {
  private final Provider<SuspendedGatewaySelectionFragment> fragmentProvider;

  public SuspendedOrderSelectionModule_ProvideViewFactory(
      Provider<SuspendedGatewaySelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SuspendedGatewaySelectionContract.View get() {
    return provideView(fragmentProvider.get());
  }

  public static SuspendedOrderSelectionModule_ProvideViewFactory create(
      Provider<SuspendedGatewaySelectionFragment> fragmentProvider) {
    return new SuspendedOrderSelectionModule_ProvideViewFactory(fragmentProvider);
  }

  public static SuspendedGatewaySelectionContract.View provideView(
      SuspendedGatewaySelectionFragment fragment) {
    // Delegates to the module's static method and checks the result for null, because a provider
    // method that is not marked @Nullable must not return null.
    return Preconditions.checkNotNull(
        SuspendedOrderSelectionModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
