/*
 * Sets PreOrderFragment's cart manager field for Dagger from a provider that is asked again on
 * each injectMembers call. The static injectCartManager writes the package-visible field directly.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderFragment_MembersInjector implements MembersInjector<PreOrderFragment> {
  private final Provider<CartManager> cartManagerProvider;

  public PreOrderFragment_MembersInjector(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<PreOrderFragment> create(
      Provider<CartManager> cartManagerProvider) {
    return new PreOrderFragment_MembersInjector(cartManagerProvider);
  }

  @Override
  public void injectMembers(PreOrderFragment instance) {
    // The fragment's onCreate later replaces this value with the host activity's cart manager.
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectCartManager(PreOrderFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
