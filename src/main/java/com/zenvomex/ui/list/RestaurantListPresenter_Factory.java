/*
 * Creates a RestaurantListPresenter by passing the API and view to its constructor, then sets
 * cartManager by field injection. get() asks each provider once per call and builds a new
 * presenter every time. Any sharing of presenters therefore depends on scoping outside this class.
 */
package com.zenvomex.ui.list;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListPresenter_Factory implements Factory<RestaurantListPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<RestaurantListContract.View> viewProvider;

  private final Provider<CartManager> cartManagerProvider;

  public RestaurantListPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<RestaurantListContract.View> viewProvider,
      Provider<CartManager> cartManagerProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public RestaurantListPresenter get() {
    // Constructor arguments come first and the field second, so cartManager is null between these
    // two lines.
    RestaurantListPresenter instance = newInstance(apiInterfaceProvider.get(), viewProvider.get());
    RestaurantListPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static RestaurantListPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<RestaurantListContract.View> viewProvider,
      Provider<CartManager> cartManagerProvider) {
    return new RestaurantListPresenter_Factory(apiInterfaceProvider, viewProvider, cartManagerProvider);
  }

  // Static, so a presenter can be built without a factory, but the caller must then inject
  // cartManager itself because retrieveRestaurantList reads it.
  public static RestaurantListPresenter newInstance(ApiInterface apiInterface,
      RestaurantListContract.View view) {
    return new RestaurantListPresenter(apiInterface, view);
  }
}
