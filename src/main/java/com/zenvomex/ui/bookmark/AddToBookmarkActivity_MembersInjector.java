/*
 * Fills the injected members of an existing AddToBookmarkActivity instead of creating one.
 * injectMembers first sets the DispatchingAndroidInjector on the DaggerAppCompatActivity part,
 * then the presenter field, taking a value from each provider on every call. injectPresenter is
 * static so the factory can use it on an instance it built itself.
 */
package com.zenvomex.ui.bookmark;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddToBookmarkActivity_MembersInjector
    implements MembersInjector<AddToBookmarkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddToBookmarkPresenter> presenterProvider;

  public AddToBookmarkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddToBookmarkPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddToBookmarkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddToBookmarkPresenter> presenterProvider) {
    return new AddToBookmarkActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddToBookmarkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly. It must run before the activity's onCreate;
   * otherwise onCreate finds a null presenter, logs it, and stops before requesting the bookmark
   * state.
   */
  public static void injectPresenter(AddToBookmarkActivity instance,
      AddToBookmarkPresenter presenter) {
    instance.presenter = presenter;
  }
}
