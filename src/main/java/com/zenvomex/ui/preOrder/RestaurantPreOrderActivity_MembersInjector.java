/*
 * Fills the injected fields of an existing RestaurantPreOrderActivity: the Android injector held
 * by its DaggerAppCompatActivity parent, the presenter and the cart manager. injectMembers pulls
 * one value from each provider on every call. The static setters let other code, such as the
 * activity's factory, assign a single field directly.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RestaurantPreOrderActivity_MembersInjector implements MembersInjector<RestaurantPreOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreOrderContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public RestaurantPreOrderActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreOrderContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<RestaurantPreOrderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreOrderContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantPreOrderActivity_MembersInjector(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(RestaurantPreOrderActivity instance) {
    // The parent's injector is set before the activity's own fields, in the same order that
    // RestaurantPreOrderActivity_Factory.get uses.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectPresenter(RestaurantPreOrderActivity instance,
      PreOrderContract.Presenter presenter) {
    // Writes the package-private field directly, which is why the activity's injected fields are
    // not private.
    instance.presenter = presenter;
  }

  public static void injectCartManager(RestaurantPreOrderActivity instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
