/*
 * Sets the restaurant activity's injected fields from four providers whenever Dagger injects it.
 * The inherited android injector is set first, through the base activity's own injector. Then the
 * cart manager, presenter and database helper are assigned straight into the activity's
 * package-visible fields. Each injectMembers call asks every provider again, so the binding's
 * scope decides whether the activity gets a shared instance or a new one.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the restaurant screen's injected fields after the system has created it.
 */
public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity base class keeps for
   * injecting what it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<RestaurantPresenter> presenterProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public RestaurantActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider, Provider<RestaurantPresenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.presenterProvider = presenterProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Static entry point the component uses instead of the constructor. It only stores the providers
   * and fetches nothing until injectMembers.
   */
  public static MembersInjector<RestaurantActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider, Provider<RestaurantPresenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new RestaurantActivity_MembersInjector(androidInjectorProvider, cartManagerProvider, presenterProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantActivity instance) {
    // The base-class field is filled before the activity's own fields, with the same base-class
    // setter every Dagger activity injector here uses.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Static setters let the component assign an instance it already holds without going through a
   * provider. They compile only while the activity's fields stay non-private.
   */
  public static void injectCartManager(RestaurantActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectPresenter(RestaurantActivity instance, RestaurantPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDbHelper(RestaurantActivity instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
