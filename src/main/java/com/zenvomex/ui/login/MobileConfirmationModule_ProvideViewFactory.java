/*
 * Supplies LogInContract.View by taking the activity from activityProvider and passing it to
 * MobileConfirmationModule.provideView. The static provideView wraps that call in a null check, so
 * a null result fails at once instead of entering the graph.
 */
package com.zenvomex.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileConfirmationModule_ProvideViewFactory implements Factory<LogInContract.View> {
  private final Provider<MobileConfirmationActivity> activityProvider;

  public MobileConfirmationModule_ProvideViewFactory(
      Provider<MobileConfirmationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LogInContract.View get() {
    return provideView(activityProvider.get());
  }

  public static MobileConfirmationModule_ProvideViewFactory create(
      Provider<MobileConfirmationActivity> activityProvider) {
    return new MobileConfirmationModule_ProvideViewFactory(activityProvider);
  }

  public static LogInContract.View provideView(
      MobileConfirmationActivity mobileConfirmationActivity) {
    // checkNotNull throws a NullPointerException with this message on null; because the module
    // returns its argument unchanged, that happens only when the activity provider yields null.
    return Preconditions.checkNotNull(
        MobileConfirmationModule.provideView(mobileConfirmationActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
