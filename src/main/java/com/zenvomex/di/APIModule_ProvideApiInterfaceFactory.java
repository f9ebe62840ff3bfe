/*
 * Lets Dagger build ApiInterface from APIModule. create wraps the module and a Context provider.
 * get then resolves the Context and passes it to the static provideApiInterface, which calls the
 * module method.
 */
package com.zenvomex.di;

import android.content.Context;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  public APIModule_ProvideApiInterfaceFactory(APIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiInterface get() {
    // The Context is fetched from its provider on each get call, not when the factory is built.
    return provideApiInterface(module, contextProvider.get());
  }

  public static APIModule_ProvideApiInterfaceFactory create(APIModule module,
      Provider<Context> contextProvider) {
    return new APIModule_ProvideApiInterfaceFactory(module, contextProvider);
  }

  public static ApiInterface provideApiInterface(APIModule instance, Context context) {
    // A null result throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideApiInterface(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
