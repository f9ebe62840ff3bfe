/*
 * Dagger factory for ProfilePresenter. get() reads the current ApiInterface and view from their
 * providers and calls the constructor, which also registers the presenter on that view. Nothing is
 * cached here, so each get() returns a new presenter.
 */
package com.zenvomex.ui.profile;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ProfileContract.View> viewProvider;

  public ProfilePresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ProfileContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Both providers are read on every call, so the presenter is bound to whatever view the
    // provider returns at that moment.
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ProfileContract.View> viewProvider) {
    return new ProfilePresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static ProfilePresenter newInstance(ApiInterface apiInterface, ProfileContract.View view) {
    return new ProfilePresenter(apiInterface, view);
  }
}
