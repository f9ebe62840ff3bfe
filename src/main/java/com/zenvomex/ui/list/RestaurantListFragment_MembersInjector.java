/*
 * Fills the injected fields of a RestaurantListFragment that already exists, using four providers.
 * injectMembers takes one value from each provider and assigns them in a fixed order: the base
 * Android injector first, then presenter, dbHelper and cartManager. The static setters write the
 * fragment's non-private fields directly. RestaurantListFragment_Factory also calls them, so both
 * paths assign the same fields in the same way.
 */
package com.zenvomex.ui.list;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListFragment_MembersInjector implements MembersInjector<RestaurantListFragment> {
  // Each provider is asked for a value on every injectMembers call, not once at construction.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestaurantListContract.Presenter> presenterProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public RestaurantListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantListContract.Presenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider, Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<RestaurantListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantListContract.Presenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider, Provider<CartManager> cartManagerProvider) {
    return new RestaurantListFragment_MembersInjector(androidInjectorProvider, presenterProvider, dbHelperProvider, cartManagerProvider);
  }

  // Unlike the factory, this works on a fragment that was constructed elsewhere, so the instance
  // passed in must already exist.
  @Override
  public void injectMembers(RestaurantListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  // Assigns the field directly, which compiles only while the fragment's presenter field is not
  // private.
  public static void injectPresenter(RestaurantListFragment instance,
      RestaurantListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDbHelper(RestaurantListFragment instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectCartManager(RestaurantListFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
