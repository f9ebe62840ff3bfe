/*
 * Injects the androidInjector member into a BaseCreditHistoryFragment by delegating to the
 * DaggerFragment members injector with a value from the provider. Because it is typed to the
 * abstract base class, it accepts an instance of any subclass.
 */
package com.zenvomex.ui.wallet.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseCreditHistoryFragment_MembersInjector implements MembersInjector<BaseCreditHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseCreditHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseCreditHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseCreditHistoryFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseCreditHistoryFragment instance) {
    // A fresh value is requested from the provider on each call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
