/*
 * Wraps DuplicatedOrderModule.provideView as a Dagger factory. get takes a SuspendedOrderDialog
 * from its provider and returns it as the contract View. The static provideView adds a null check,
 * so a null result fails at once instead of being injected.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DuplicatedOrderModule_ProvideViewFactory
    implements Factory<SuspendedOrderDialogContract.View> {
  private final Provider<SuspendedOrderDialog> orderDialogProvider;

  public DuplicatedOrderModule_ProvideViewFactory(
      Provider<SuspendedOrderDialog> orderDialogProvider) {
    this.orderDialogProvider = orderDialogProvider;
  }

  @Override
  public SuspendedOrderDialogContract.View get() {
    return provideView(orderDialogProvider.get());
  }

  public static DuplicatedOrderModule_ProvideViewFactory create(
      Provider<SuspendedOrderDialog> orderDialogProvider) {
    return new DuplicatedOrderModule_ProvideViewFactory(orderDialogProvider);
  }

  public static SuspendedOrderDialogContract.View provideView(SuspendedOrderDialog view) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, and otherwise passes the value through.
    return Preconditions.checkNotNull(
        DuplicatedOrderModule.provideView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
