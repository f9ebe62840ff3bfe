/*
 * Builds AddAddressPresenter instances for injection. get resolves the API interface and the view
 * from their providers on every call and hands them to newInstance, which calls the presenter
 * constructor directly. The two static entry points differ in input: create wraps providers, and
 * newInstance takes already-resolved dependencies. The factory keeps no instance, so each get
 * builds a new presenter.
 */
package com.zenvomex.ui.addAddress;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<AddAddressContract.View> viewProvider;

  public AddAddressPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<AddAddressContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddAddressPresenter get() {
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static AddAddressPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<AddAddressContract.View> viewProvider) {
    return new AddAddressPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static AddAddressPresenter newInstance(ApiInterface apiInterface,
      AddAddressContract.View view) {
    return new AddAddressPresenter(apiInterface, view);
  }
}
