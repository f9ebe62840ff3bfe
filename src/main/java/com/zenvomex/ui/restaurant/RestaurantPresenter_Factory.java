/*
 * Builds RestaurantPresenter instances for Dagger. get() takes an ApiInterface, a
 * RestaurantContract.View and a RealmDbHelper from their providers and passes them to the
 * presenter's constructor. It then sets the presenter's cartManager field through
 * RestaurantPresenter_MembersInjector. Each get() call asks every provider again, so whether
 * instances are shared depends on the providers handed to create().
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantPresenter_Factory implements Factory<RestaurantPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<RestaurantContract.View> viewProvider;

  private final Provider<RealmDbHelper> realmDbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public RestaurantPresenter_Factory(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<RestaurantContract.View> viewProvider,
      Provider<RealmDbHelper> realmDbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
    this.realmDbHelperProvider = realmDbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public RestaurantPresenter get() {
    // The three constructor arguments are fetched first, and the cart manager is assigned only
    // after the constructor returns, so cartManager is not yet set while the RestaurantPresenter
    // constructor runs.
    RestaurantPresenter instance =
        newInstance(
            apiInterfaceProvider.get(), viewProvider.get(), realmDbHelperProvider.get());
    RestaurantPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static RestaurantPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<RestaurantContract.View> viewProvider,
      Provider<RealmDbHelper> realmDbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantPresenter_Factory(
        apiInterfaceProvider, viewProvider, realmDbHelperProvider, cartManagerProvider);
  }

  /**
   * The view arrives as Object and is cast to RestaurantContract.View here, so a value of any
   * other type fails with ClassCastException at this point.
   */
  public static RestaurantPresenter newInstance(
      ApiInterface apiInterface, Object view, RealmDbHelper realmDbHelper) {
    return new RestaurantPresenter(apiInterface, (RestaurantContract.View) view, realmDbHelper);
  }
}
