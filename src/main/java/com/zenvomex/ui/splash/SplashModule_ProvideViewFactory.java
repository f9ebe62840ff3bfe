/*
 * Supplies the splash View for injection by handing the activity from its provider to
 * SplashModule.provideView and refusing a null result.
 */
package com.zenvomex.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.View> {
  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideViewFactory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashContract.View get() {
    // Does not cache: each get() asks the provider again, so any single-instance behaviour comes
    // from the scope applied around this factory.
    return provideView(activityProvider.get());
  }

  public static SplashModule_ProvideViewFactory create(Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideViewFactory(activityProvider);
  }

  public static SplashContract.View provideView(SplashActivity activity) {
    // SplashModule.provideView returns the activity it is given, so this check only fails when the
    // provider produced a null activity.
    return Preconditions.checkNotNull(SplashModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
