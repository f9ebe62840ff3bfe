/*
 * Creates MyAddressesPresenter for the Dagger graph from an ApiInterface provider and a
 * MyAddressContract.View provider. Each get() builds a new presenter, which registers itself with
 * the view it was given.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAddressesPresenter_Factory implements Factory<MyAddressesPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<MyAddressContract.View> viewProvider;

  public MyAddressesPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<MyAddressContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyAddressesPresenter get() {
    // The apiInterface provider is read before the view provider, and then the constructor calls
    // setPresenter on the view.
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static MyAddressesPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<MyAddressContract.View> viewProvider) {
    return new MyAddressesPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static MyAddressesPresenter newInstance(ApiInterface apiInterface,
      MyAddressContract.View view) {
    // Calling this directly also calls view.setPresenter, so the view's presenter is replaced by
    // this instance.
    return new MyAddressesPresenter(apiInterface, view);
  }
}
