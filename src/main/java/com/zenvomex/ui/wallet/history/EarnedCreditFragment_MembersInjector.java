/*
 * Injects the androidInjector member into an existing EarnedCreditFragment. It delegates to the
 * DaggerFragment members injector with the value supplied by the provider.
 */
package com.zenvomex.ui.wallet.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EarnedCreditFragment_MembersInjector implements MembersInjector<EarnedCreditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EarnedCreditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EarnedCreditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EarnedCreditFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EarnedCreditFragment instance) {
    // The provider is consulted on each injection, not once at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
