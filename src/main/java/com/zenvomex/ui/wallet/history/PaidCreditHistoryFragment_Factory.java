/*
 * Creates PaidCreditHistoryFragment instances for injection: it constructs the fragment and sets
 * its Android injector from the provider before returning it.
 */
package com.zenvomex.ui.wallet.history;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes PaidCreditHistoryFragment instances with the android injector already set.
 */
public final class PaidCreditHistoryFragment_Factory implements Factory<PaidCreditHistoryFragment> {
  /**
   * Asked once per get(), so each fragment receives whatever injector the provider returns at that
   * moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PaidCreditHistoryFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public PaidCreditHistoryFragment get() {
    // newInstance only constructs the fragment; the injector is set on the next step, before
    // anyone else sees the instance.
    PaidCreditHistoryFragment instance = newInstance();
    // Injection is done before the instance is returned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; nothing is created until get() is called.
   */
  public static PaidCreditHistoryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PaidCreditHistoryFragment_Factory(androidInjectorProvider);
  }

  /**
   * A new instance with nothing injected.
   */
  public static PaidCreditHistoryFragment newInstance() {
    return new PaidCreditHistoryFragment();
  }
}
