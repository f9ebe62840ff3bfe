/*
 * Sets the cartManager field on an existing RestaurantListPresenter from a provider, and
 * RestaurantListPresenter_Factory uses the same static setter after construction.
 */
package com.zenvomex.ui.list;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListPresenter_MembersInjector implements MembersInjector<RestaurantListPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  public RestaurantListPresenter_MembersInjector(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<RestaurantListPresenter> create(
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantListPresenter_MembersInjector(cartManagerProvider);
  }

  // Takes a fresh value from the provider on each call, so a second call replaces the field.
  @Override
  public void injectMembers(RestaurantListPresenter instance) {
    injectCartManager(instance, cartManagerProvider.get());
  }

  // Writes the non-private field directly, so the presenter needs no setter method.
  public static void injectCartManager(RestaurantListPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
