/*
 * Supplies SuspendedOrderDialogContract.View by taking the dialog from its provider and passing it
 * through SuspendedOrderModule.provideView. The static provideView wraps the module call in a null
 * check. A null result therefore fails at once with an error instead of being injected.
 */
package com.zenvomex.ui.suspendedOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuspendedOrderModule_ProvideViewFactory implements Factory<SuspendedOrderDialogContract.View> {
  private final Provider<SuspendedOrderDialog> orderDialogProvider;

  public SuspendedOrderModule_ProvideViewFactory(Provider<SuspendedOrderDialog> orderDialogProvider) {
    this.orderDialogProvider = orderDialogProvider;
  }

  @Override
  public SuspendedOrderDialogContract.View get() {
    return provideView(orderDialogProvider.get());
  }

  public static SuspendedOrderModule_ProvideViewFactory create(
      Provider<SuspendedOrderDialog> orderDialogProvider) {
    return new SuspendedOrderModule_ProvideViewFactory(orderDialogProvider);
  }

  public static SuspendedOrderDialogContract.View provideView(SuspendedOrderDialog orderDialog) {
    return Preconditions.checkNotNull(SuspendedOrderModule.provideView(orderDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
