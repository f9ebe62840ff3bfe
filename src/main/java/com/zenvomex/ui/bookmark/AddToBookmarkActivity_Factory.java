/*
 * Dagger factory that builds AddToBookmarkActivity through its empty constructor and then fills
 * its injected members from two providers. get installs the android injector that
 * DaggerAppCompatActivity needs, then the presenter, using the same static helpers as
 * AddToBookmarkActivity_MembersInjector. Each call asks both providers again. newInstance returns
 * a bare activity with neither member set, and create stores the providers without calling them.
 */
package com.zenvomex.ui.bookmark;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToBookmarkActivity_Factory implements Factory<AddToBookmarkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddToBookmarkPresenter> presenterProvider;

  public AddToBookmarkActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddToBookmarkPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddToBookmarkActivity get() {
    // The instance has no injected members until the two injection calls below run.
    AddToBookmarkActivity instance = newInstance();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    AddToBookmarkActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AddToBookmarkActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddToBookmarkPresenter> presenterProvider) {
    return new AddToBookmarkActivity_Factory(androidInjectorProvider, presenterProvider);
  }

  public static AddToBookmarkActivity newInstance() {
    return new AddToBookmarkActivity();
  }
}
