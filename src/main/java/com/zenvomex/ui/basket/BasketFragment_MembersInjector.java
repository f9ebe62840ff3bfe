/*
 * Dagger members injector that fills the injectable fields of an existing BasketFragment.
 * injectMembers sets the base DaggerFragment's Android injector and then the cart manager, each
 * read from its provider at that moment. The static injectCartManager writes the package-private
 * field directly. It is shared with BasketFragment_Factory, which relies on both classes being in
 * the fragment's package.
 */
package com.zenvomex.ui.basket;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public BasketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new BasketFragment_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectCartManager(BasketFragment instance, CartManager cartManager) {
    // Direct field write; it works only because cartManager is not private and this class sits in
    // the same package.
    instance.cartManager = cartManager;
  }
}
