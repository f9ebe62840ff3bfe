/*
 * Creates RestaurantPreOrderActivity objects through the no-argument constructor and then fills
 * their injected fields from three providers. get() sets the Android injector first, then the
 * presenter, then the cart manager. It does this through the static setters of the activity's
 * members injector and of its DaggerAppCompatActivity parent.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantPreOrderActivity_Factory implements Factory<RestaurantPreOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreOrderContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public RestaurantPreOrderActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreOrderContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public RestaurantPreOrderActivity get() {
    // Nothing is passed to the constructor; the activity receives all its dependencies as fields
    // after construction.
    RestaurantPreOrderActivity instance = new RestaurantPreOrderActivity();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    RestaurantPreOrderActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RestaurantPreOrderActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static RestaurantPreOrderActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreOrderContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantPreOrderActivity_Factory(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  /**
   * Returns a bare activity with no fields injected; the caller must inject its members.
   */
  public static RestaurantPreOrderActivity newInstance() {
    return new RestaurantPreOrderActivity();
  }
}
