/*
 * Builds EarnedCreditFragment instances for Dagger. get() creates a fresh fragment through
 * newInstance and sets its androidInjector from the provider before returning it.
 */
package com.zenvomex.ui.wallet.history;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnedCreditFragment_Factory implements Factory<EarnedCreditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EarnedCreditFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public EarnedCreditFragment get() {
    EarnedCreditFragment instance = newInstance();
    // The injector comes from the provider on each call rather than being cached in the factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static EarnedCreditFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EarnedCreditFragment_Factory(androidInjectorProvider);
  }

  public static EarnedCreditFragment newInstance() {
    return new EarnedCreditFragment();
  }
}
