/*
 * Factory that creates a CartManager through CartManagerModule. get() asks the provider for an
 * ApiInterface on each call, then passes it to the static provideApiInterface. That method calls
 * the module and turns a null result into an exception.
 */
package com.zenvomex.di;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartManagerModule_ProvideApiInterfaceFactory implements Factory<CartManager> {
  private final CartManagerModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public CartManagerModule_ProvideApiInterfaceFactory(
      CartManagerModule module, Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CartManager get() {
    // A new ApiInterface is fetched here on every call, so any reuse depends on the provider
    // behind apiInterfaceProvider.
    return provideApiInterface(module, apiInterfaceProvider.get());
  }

  public static CartManagerModule_ProvideApiInterfaceFactory create(
      CartManagerModule module, Provider<ApiInterface> apiInterfaceProvider) {
    return new CartManagerModule_ProvideApiInterfaceFactory(module, apiInterfaceProvider);
  }

  public static CartManager provideApiInterface(
      CartManagerModule instance, ApiInterface apiInterface) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to consumers.
    return Preconditions.checkNotNull(
        instance.provideApiInterface(apiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
