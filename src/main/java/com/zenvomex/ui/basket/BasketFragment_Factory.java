/*
 * Dagger factory that builds a fully injected BasketFragment. get() runs the no-argument
 * constructor, then injects the base DaggerFragment's Android injector and the cart manager, each
 * taken from its provider at call time. create wraps two providers in a new factory. newInstance
 * returns a fragment with no injection at all, so its cartManager stays null until members are
 * injected.
 */
package com.zenvomex.ui.basket;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketFragment_Factory implements Factory<BasketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public BasketFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public BasketFragment get() {
    // Field injection follows construction: base-class injector first, then this class's cart
    // manager.
    BasketFragment instance = new BasketFragment();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasketFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static BasketFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new BasketFragment_Factory(androidInjectorProvider, cartManagerProvider);
  }

  public static BasketFragment newInstance() {
    return new BasketFragment();
  }
}
