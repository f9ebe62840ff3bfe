/*
 * Sets the cartManager field of an existing RestaurantPresenter. injectMembers takes the value
 * from the stored provider, while the static injectCartManager takes it directly;
 * RestaurantPresenter_Factory.get() calls the static form right after construction.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantPresenter_MembersInjector
    implements MembersInjector<RestaurantPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  public RestaurantPresenter_MembersInjector(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<RestaurantPresenter> create(
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantPresenter_MembersInjector(cartManagerProvider);
  }

  @Override
  public void injectMembers(RestaurantPresenter instance) {
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, which works only while cartManager stays visible
   * from this package.
   */
  public static void injectCartManager(RestaurantPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
