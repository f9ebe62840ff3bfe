/*
 * Fills MapActivity's fields when Dagger injects it. The inherited android injector goes first,
 * through the base activity's own injector, and then the cart manager and database helper follow.
 * The presenter is not among them because MapActivity builds it by hand in onCreate.
 */
package com.zenvomex.ui.selectLocation.selectTown.map;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  /**
   * Feeds the dispatching injector field that DaggerAppCompatActivity keeps.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public MapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider, Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider, Provider<RealmDbHelper> dbHelperProvider) {
    return new MapActivity_MembersInjector(androidInjectorProvider, cartManagerProvider, dbHelperProvider);
  }

  /**
   * DaggerAppCompatActivity injects in its own onCreate, so MapActivity.onCreate can use both
   * fields right after its super call.
   */
  @Override
  public void injectMembers(MapActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Static setters let the component assign an instance it already has. They depend on the fields
   * staying non-private.
   */
  public static void injectCartManager(MapActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectDbHelper(MapActivity instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
