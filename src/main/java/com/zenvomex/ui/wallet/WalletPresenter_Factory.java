/*
 * Builds a new WalletPresenter on each get() from an ApiInterface and a WalletContract.View taken
 * from their providers. create only wraps the providers, while newInstance constructs directly
 * from given values. The class stores no presenter, so it never reuses one itself.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<WalletContract.View> viewProvider;

  public WalletPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<WalletContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletPresenter get() {
    // Both providers are queried on every call, the API before the view.
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static WalletPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<WalletContract.View> viewProvider) {
    return new WalletPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static WalletPresenter newInstance(ApiInterface apiInterface, WalletContract.View view) {
    return new WalletPresenter(apiInterface, view);
  }
}
