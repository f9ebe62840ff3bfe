/*
 * Injects an existing ChargeWalletFragment by setting only the Android injector field it inherits
 * from DaggerFragment, taking a fresh value from the provider on each injectMembers call.
 */
package com.zenvomex.ui.wallet.charge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChargeWalletFragment_MembersInjector implements MembersInjector<ChargeWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChargeWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChargeWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChargeWalletFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChargeWalletFragment instance) {
    // The fragment declares no injected fields of its own, so this is the only assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
