/*
 * Creates SubRestaurantFragment instances for Dagger. newInstance calls the no-argument
 * constructor, and get() then fills the DaggerFragment android injector and the cartManager field
 * from the two stored providers. Both fields are set before the fragment is returned, so callers
 * of get() receive a fully injected instance.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubRestaurantFragment_Factory implements Factory<SubRestaurantFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SubRestaurantFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public SubRestaurantFragment get() {
    // Field injection here follows SubRestaurantFragment_MembersInjector.injectMembers in the same
    // order, android injector first and cart manager second, with both providers queried anew on
    // every get().
    SubRestaurantFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    SubRestaurantFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static SubRestaurantFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SubRestaurantFragment_Factory(androidInjectorProvider, cartManagerProvider);
  }

  public static SubRestaurantFragment newInstance() {
    return new SubRestaurantFragment();
  }
}
