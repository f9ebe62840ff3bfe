/*
 * Implements the members injector for DaggerMultiDexApplication: each injection takes a
 * dispatching injector from the provider and stores it in the application's androidInjector field.
 */
package com.zenvomex.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerMultiDexApplication_MembersInjector implements MembersInjector<DaggerMultiDexApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerMultiDexApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerMultiDexApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerMultiDexApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerMultiDexApplication instance) {
    // The provider is asked for a value on every call, so repeated injections may receive
    // different instances if the provider is not scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. It writes the field directly, so
   * androidInjector must stay visible to this package.
   */
  public static void injectAndroidInjector(DaggerMultiDexApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
