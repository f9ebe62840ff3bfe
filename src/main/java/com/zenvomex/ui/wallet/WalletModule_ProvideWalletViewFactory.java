/*
 * Supplies WalletContract.View by fetching a WalletActivity from its provider on every get() and
 * passing it through WalletModule.provideWalletView, so the view is whatever activity that
 * provider returns.
 */
package com.zenvomex.ui.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletViewFactory implements Factory<WalletContract.View> {
  private final Provider<WalletActivity> walletActivityProvider;

  public WalletModule_ProvideWalletViewFactory(Provider<WalletActivity> walletActivityProvider) {
    this.walletActivityProvider = walletActivityProvider;
  }

  @Override
  public WalletContract.View get() {
    return provideWalletView(walletActivityProvider.get());
  }

  /**
   * Static counterpart to the constructor; it only wraps the given provider.
   */
  public static WalletModule_ProvideWalletViewFactory create(
      Provider<WalletActivity> walletActivityProvider) {
    return new WalletModule_ProvideWalletViewFactory(walletActivityProvider);
  }

  public static WalletContract.View provideWalletView(WalletActivity walletActivity) {
    // checkNotNull throws with this message if the module method returns null, because that method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(WalletModule.provideWalletView(walletActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
