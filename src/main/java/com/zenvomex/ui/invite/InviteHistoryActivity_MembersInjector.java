/*
 * Fills the injected fields of an InviteHistoryActivity for Dagger. The Android injector goes in
 * through the DaggerAppCompatActivity helper, and then the presenter is written straight into the
 * activity's presenter field. Each provider is asked for a value on every injectMembers call.
 */
package com.zenvomex.ui.invite;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InviteHistoryActivity_MembersInjector implements MembersInjector<InviteHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InvitePresenter> presenterProvider;

  public InviteHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvitePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvitePresenter> presenterProvider) {
    return new InviteHistoryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InviteHistoryActivity instance) {
    // The base-class field is set before this class's own field, so injection runs from the
    // superclass down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can assign a presenter without building this injector. It writes the
   * field directly, so the activity's presenter field must stay package-visible and non-final.
   */
  public static void injectPresenter(InviteHistoryActivity instance, InvitePresenter presenter) {
    instance.presenter = presenter;
  }
}
