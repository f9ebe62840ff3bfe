/*
 * Factory form of SignUpModule.provideView. get() reads the activity from its provider and returns
 * it as the view. The static provideView throws a NullPointerException with the quoted message if
 * the module gives null.
 */
package com.zenvomex.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideViewFactory implements Factory<SignUpContract.View> {
  private final Provider<SignUpActivity> activityProvider;

  public SignUpModule_ProvideViewFactory(Provider<SignUpActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SignUpContract.View get() {
    return provideView(activityProvider.get());
  }

  /**
   * Stores the provider only; nothing is read before get().
   */
  public static SignUpModule_ProvideViewFactory create(Provider<SignUpActivity> activityProvider) {
    return new SignUpModule_ProvideViewFactory(activityProvider);
  }

  public static SignUpContract.View provideView(SignUpActivity activity) {
    return Preconditions.checkNotNull(SignUpModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
