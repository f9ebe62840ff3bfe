/*
 * Builds an InvitePresenter from an API provider and a view provider. get() takes one value from
 * each and passes them to newInstance, so every get() call constructs a new presenter.
 */
package com.zenvomex.ui.invite;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<InviteContract.View> viewProvider;

  public InvitePresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<InviteContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InvitePresenter get() {
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static InvitePresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<InviteContract.View> viewProvider) {
    return new InvitePresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Static path for callers that already hold both arguments; it calls the injected constructor
   * directly.
   */
  public static InvitePresenter newInstance(ApiInterface apiInterface, InviteContract.View view) {
    return new InvitePresenter(apiInterface, view);
  }
}
