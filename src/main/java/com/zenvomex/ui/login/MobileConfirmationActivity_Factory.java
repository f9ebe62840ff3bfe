/*
 * Builds a MobileConfirmationActivity for the Dagger graph. get creates a fresh activity through
 * newInstance, then fills its Android injector and its presenter from the two providers, in that
 * order, before returning it. The static create builds this factory, and newInstance gives a bare
 * activity with neither field set.
 */
package com.zenvomex.ui.login;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConfirmationActivity_Factory implements Factory<MobileConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LogInContract.Presenter> presenterProvider;

  public MobileConfirmationActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LogInContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MobileConfirmationActivity get() {
    // Injection happens only after construction, so the activity's constructor cannot see either
    // field; each call to get also asks both providers for values again.
    MobileConfirmationActivity instance = newInstance();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MobileConfirmationActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MobileConfirmationActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LogInContract.Presenter> presenterProvider) {
    return new MobileConfirmationActivity_Factory(androidInjectorProvider, presenterProvider);
  }

  public static MobileConfirmationActivity newInstance() {
    return new MobileConfirmationActivity();
  }
}
