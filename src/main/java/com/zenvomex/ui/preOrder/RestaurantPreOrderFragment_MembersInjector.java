/*
 * Assigns the cart manager to a RestaurantPreOrderFragment from a provider, either through
 * injectMembers or through the static setter.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantPreOrderFragment_MembersInjector implements MembersInjector<RestaurantPreOrderFragment> {
  private final Provider<CartManager> cartManagerProvider;

  public RestaurantPreOrderFragment_MembersInjector(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<RestaurantPreOrderFragment> create(
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantPreOrderFragment_MembersInjector(cartManagerProvider);
  }

  @Override
  public void injectMembers(RestaurantPreOrderFragment instance) {
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectCartManager(RestaurantPreOrderFragment instance,
      CartManager cartManager) {
    // The fragment's onCreate overwrites this field with the host activity's cart manager.
    instance.cartManager = cartManager;
  }
}
