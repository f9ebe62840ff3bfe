/*
 * Supplies the contract View by taking the activity from its provider and passing it through the
 * module's provideView, which returns that same object.
 */
package com.zenvomex.ui.paymentResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentResultModule_ProvideViewFactory implements Factory<PaymentResultContract.View> {
  private final Provider<PaymentResultActivity> activityProvider;

  public PaymentResultModule_ProvideViewFactory(Provider<PaymentResultActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentResultContract.View get() {
    return provideView(activityProvider.get());
  }

  public static PaymentResultModule_ProvideViewFactory create(
      Provider<PaymentResultActivity> activityProvider) {
    return new PaymentResultModule_ProvideViewFactory(activityProvider);
  }

  public static PaymentResultContract.View provideView(PaymentResultActivity activity) {
    // checkNotNull throws with the given message when the result is null, which happens here only
    // if the activity provider yields null.
    return Preconditions.checkNotNull(PaymentResultModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
