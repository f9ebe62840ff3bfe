/*
 * Builds AllCreditHistoryFragment instances for Dagger. get() creates a new fragment through
 * newInstance, then sets its androidInjector from the provider, so the fragment is injected before
 * it is returned.
 */
package com.zenvomex.ui.wallet.history;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCreditHistoryFragment_Factory implements Factory<AllCreditHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AllCreditHistoryFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public AllCreditHistoryFragment get() {
    AllCreditHistoryFragment instance = newInstance();
    // The provider is queried on every get call, so each fragment receives whatever injector the
    // provider supplies at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static AllCreditHistoryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AllCreditHistoryFragment_Factory(androidInjectorProvider);
  }

  public static AllCreditHistoryFragment newInstance() {
    return new AllCreditHistoryFragment();
  }
}
