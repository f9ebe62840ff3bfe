/*
 * Has Dagger build a fragment-scoped injector subcomponent for ChargeWalletFragment.
 */
package com.zenvomex.ui.wallet.charge;

import com.zenvomex.di.FragmentScoped;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ChargeWalletModule {

  @FragmentScoped
  @ContributesAndroidInjector
  abstract ChargeWalletFragment walletFragment();
}
