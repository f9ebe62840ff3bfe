/*
 * Injects an already created SubRestaurantFragment. injectMembers sets the DaggerFragment android
 * injector and then the cartManager field, each taken from its own provider. The static
 * injectCartManager is also called by SubRestaurantFragment_Factory to set the field on the
 * fragments it builds.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SubRestaurantFragment_MembersInjector
    implements MembersInjector<SubRestaurantFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SubRestaurantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SubRestaurantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SubRestaurantFragment_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SubRestaurantFragment instance) {
    // Both providers are asked again on each call, so injecting the same fragment twice can assign
    // different objects, depending on how those providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Direct field assignment with no null check, which requires cartManager to be visible from this
   * package.
   */
  public static void injectCartManager(SubRestaurantFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
