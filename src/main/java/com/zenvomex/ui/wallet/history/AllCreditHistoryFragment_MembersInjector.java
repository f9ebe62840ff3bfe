/*
 * Injects the androidInjector member into an AllCreditHistoryFragment that already exists. The
 * work is delegated to the DaggerFragment members injector, using the value taken from the
 * provider.
 */
package com.zenvomex.ui.wallet.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AllCreditHistoryFragment_MembersInjector implements MembersInjector<AllCreditHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AllCreditHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AllCreditHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AllCreditHistoryFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AllCreditHistoryFragment instance) {
    // The provider is read on every call rather than once in the constructor.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
