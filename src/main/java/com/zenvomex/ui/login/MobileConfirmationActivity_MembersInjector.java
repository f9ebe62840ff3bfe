/*
 * Injects dependencies into a MobileConfirmationActivity that already exists. injectMembers sets
 * the Android injector through the DaggerAppCompatActivity helper, then sets the presenter through
 * injectPresenter. MobileConfirmationActivity_Factory also calls the static injectPresenter, so
 * both routes assign the presenter field the same way.
 */
package com.zenvomex.ui.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MobileConfirmationActivity_MembersInjector implements MembersInjector<MobileConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LogInContract.Presenter> presenterProvider;

  public MobileConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LogInContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LogInContract.Presenter> presenterProvider) {
    return new MobileConfirmationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MobileConfirmationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter straight into the field, so that field must be visible within this
   * package; a null presenter is not checked and leaves the field null.
   */
  public static void injectPresenter(MobileConfirmationActivity instance,
      LogInContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
