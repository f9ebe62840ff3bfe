/*
 * Builds a WalletActivity with its injected fields set. get creates the instance through the empty
 * @Inject constructor, then fills in the Android injector, the presenter and the three history
 * fragments, with one provider call each. Unlike a members injector, this path also creates the
 * object. create and newInstance are static entry points that return the factory and the bare
 * activity.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletActivity_Factory implements Factory<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletPresenter> walletPresenterProvider;

  private final Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider;

  private final Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider;

  private final Provider<EarnedCreditFragment> earnedCreditHistoryFragmentProvider;

  public WalletActivity_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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

  @Override
  public WalletActivity get() {
    // The instance is created bare, then filled in the same order as
    // WalletActivity_MembersInjector.injectMembers, so both paths leave the activity in the same
    // state.
    WalletActivity instance = newInstance();
    // Each provider's get() is called once per activity built, and the setters called here write
    // the fields directly.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WalletActivity_MembersInjector.injectWalletPresenter(instance, walletPresenterProvider.get());
    WalletActivity_MembersInjector.injectAllCreditHistoryFragment(instance, allCreditHistoryFragmentProvider.get());
    WalletActivity_MembersInjector.injectPaidCreditHistoryFragment(instance, paidCreditHistoryFragmentProvider.get());
    WalletActivity_MembersInjector.injectEarnedCreditHistoryFragment(instance, earnedCreditHistoryFragmentProvider.get());
    return instance;
  }

  public static WalletActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletPresenter> walletPresenterProvider,
      Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider,
      Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider,
      Provider<EarnedCreditFragment> earnedCreditHistoryFragmentProvider) {
    return new WalletActivity_Factory(androidInjectorProvider, walletPresenterProvider, allCreditHistoryFragmentProvider, paidCreditHistoryFragmentProvider, earnedCreditHistoryFragmentProvider);
  }

  /**
   * Only calls the no-argument constructor; the returned activity has no injected fields until the
   * inject calls run.
   */
  public static WalletActivity newInstance() {
    return new WalletActivity();
  }
}
