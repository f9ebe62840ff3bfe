/*
 * Dagger factory for CartManager. Each get() call builds a new instance from the ApiInterface its
 * provider supplies, so the single shared instance comes from the component that holds this
 * factory, not from the factory itself.
 */
package com.zenvomex.data.viewModels;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartManager_Factory implements Factory<CartManager> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public CartManager_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CartManager get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static CartManager_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new CartManager_Factory(apiInterfaceProvider);
  }

  public static CartManager newInstance(ApiInterface apiInterface) {
    return new CartManager(apiInterface);
  }
}
