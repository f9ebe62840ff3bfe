/*
 * Fills a ChargeWalletActivity's injected fields. injectMembers first sets the dispatching Android
 * injector required by the DaggerAppCompatActivity base, then the chargeWalletFragment field. Each
 * call takes fresh values from the providers, so whether the fragment instance is shared depends
 * on the provider passed in. The static helper lets callers set the fragment field alone.
 */
package com.zenvomex.ui.wallet.charge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChargeWalletActivity_MembersInjector implements MembersInjector<ChargeWalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChargeWalletFragment> chargeWalletFragmentProvider;

  public ChargeWalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChargeWalletFragment> chargeWalletFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.chargeWalletFragmentProvider = chargeWalletFragmentProvider;
  }

  public static MembersInjector<ChargeWalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChargeWalletFragment> chargeWalletFragmentProvider) {
    return new ChargeWalletActivity_MembersInjector(androidInjectorProvider, chargeWalletFragmentProvider);
  }

  @Override
  public void injectMembers(ChargeWalletActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This runs during DaggerAppCompatActivity's onCreate injection, which ChargeWalletActivity
    // triggers through super.onCreate before it uses the field in its fragment transaction.
    injectChargeWalletFragment(instance, chargeWalletFragmentProvider.get());
  }

  public static void injectChargeWalletFragment(ChargeWalletActivity instance,
      ChargeWalletFragment chargeWalletFragment) {
    // The field is package-private, which is why this helper is in the same package.
    instance.chargeWalletFragment = chargeWalletFragment;
  }
}
