/*
 * Fills the injected fields of an existing WalletActivity: the Android injector on the superclass,
 * the presenter and the three credit-history fragments. injectMembers takes one value from each of
 * its five providers and passes it to the static setters. The setters assign the activity's fields
 * directly, so those fields must not be private. WalletActivity_Factory reuses these setters,
 * which keeps both injection paths in step.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every injectMembers call draws its own values.
 */
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletPresenter> walletPresenterProvider;

  private final Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider;

  private final Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider;

  private final Provider<EarnedCreditFragment> earnedCreditHistoryFragmentProvider;

  public WalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletPresenter> walletPresenterProvider,
      Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider,
      Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider,
      Provider<EarnedCreditFragment> earnedCreditHistoryFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.walletPresenterProvider = walletPresenterProvider;
    this.allCreditHistoryFragmentProvider = allCreditHistoryFragmentProvider;
    this.paidCreditHistoryFragmentProvider = paidCreditHistoryFragmentProvider;
    this.earnedCreditHistoryFragmentProvider = earnedCreditHistoryFragmentProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletPresenter> walletPresenterProvider,
      Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider,
      Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider,
      Provider<EarnedCreditFragment> earnedCreditHistoryFragmentProvider) {
    return new WalletActivity_MembersInjector(androidInjectorProvider, walletPresenterProvider, allCreditHistoryFragmentProvider, paidCreditHistoryFragmentProvider, earnedCreditHistoryFragmentProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The superclass's injector is set before the activity's own fields, and all five are assigned
    // by the time this method returns. A provider that throws leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWalletPresenter(instance, walletPresenterProvider.get());
    injectAllCreditHistoryFragment(instance, allCreditHistoryFragmentProvider.get());
    injectPaidCreditHistoryFragment(instance, paidCreditHistoryFragmentProvider.get());
    injectEarnedCreditHistoryFragment(instance, earnedCreditHistoryFragmentProvider.get());
  }

  /**
   * Writes the public field with no null check; the activity's loadData and getCreditHistory log
   * and return if this field is null.
   */
  public static void injectWalletPresenter(WalletActivity instance,
      WalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }

  /**
   * The three fragment setters work the same way. The activity passes these same objects to the
   * pager adapter and to each history result, so they should be set before onCreate runs.
   */
  public static void injectAllCreditHistoryFragment(WalletActivity instance,
      AllCreditHistoryFragment allCreditHistoryFragment) {
    instance.allCreditHistoryFragment = allCreditHistoryFragment;
  }

  public static void injectPaidCreditHistoryFragment(WalletActivity instance,
      PaidCreditHistoryFragment paidCreditHistoryFragment) {
    instance.paidCreditHistoryFragment = paidCreditHistoryFragment;
  }

  public static void injectEarnedCreditHistoryFragment(WalletActivity instance,
      EarnedCreditFragment earnedCreditHistoryFragment) {
    instance.earnedCreditHistoryFragment = earnedCreditHistoryFragment;
  }
}
