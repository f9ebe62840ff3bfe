/*
 * Holds providers for the two things the food screen needs after creation, and sets them in order
 * when injectMembers runs.
 */
package com.zenvomex.ui.foodDetail;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the food screen's injected fields after the system has created it.
 */
public final class FoodDetailsActivity_MembersInjector implements MembersInjector<FoodDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public FoodDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<FoodDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new FoodDetailsActivity_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(FoodDetailsActivity instance) {
    // The base class's android injector goes in first, then the cart manager; each provider is
    // asked afresh on every injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because cartManager is package-visible. It is static,
   * so callers can set the field without an injector instance.
   */
  public static void injectCartManager(FoodDetailsActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
