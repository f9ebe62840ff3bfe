/*
 * Creates a ChargeWalletFragment through its no-argument constructor, then sets the Android
 * injector inherited from DaggerFragment. Each get() returns a new fragment with an injector taken
 * fresh from the provider.
 */
package com.zenvomex.ui.wallet.charge;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeWalletFragment_Factory implements Factory<ChargeWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChargeWalletFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public ChargeWalletFragment get() {
    ChargeWalletFragment instance = newInstance();
    // Constructor injection does not reach the inherited injector field, so it is assigned here;
    // DaggerFragment returns it from androidInjector() for its child fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static ChargeWalletFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChargeWalletFragment_Factory(androidInjectorProvider);
  }

  /**
   * Constructs without setting the injector; get() adds that step.
   */
  public static ChargeWalletFragment newInstance() {
    return new ChargeWalletFragment();
  }
}
