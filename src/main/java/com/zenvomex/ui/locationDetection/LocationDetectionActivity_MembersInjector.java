/*
 * Sets the injected fields of a LocationDetectionActivity. The Android injector goes in through
 * the DaggerAppCompatActivity helper, and then cartManager, presenter and dbHelper are written
 * directly. Each injectMembers call asks every provider once, in that order. The static inject
 * methods let a component fill single fields without an injector instance.
 */
package com.zenvomex.ui.locationDetection;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LocationDetectionActivity_MembersInjector implements MembersInjector<LocationDetectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<LocationDetectionPresenter> presenterProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public LocationDetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<LocationDetectionPresenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.presenterProvider = presenterProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<LocationDetectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<LocationDetectionPresenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new LocationDetectionActivity_MembersInjector(androidInjectorProvider, cartManagerProvider, presenterProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(LocationDetectionActivity instance) {
    // The base-class field comes first, so the superclass is set up before the activity's own
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // All three fields are in place before LocationDetectionActivity.onCreate reads them, because
    // dagger-android injects during that activity's super.onCreate call.
    injectCartManager(instance, cartManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * These helpers write the fields directly, so cartManager, presenter and dbHelper must stay
   * package-visible and non-final in the activity.
   */
  public static void injectCartManager(LocationDetectionActivity instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectPresenter(LocationDetectionActivity instance,
      LocationDetectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDbHelper(LocationDetectionActivity instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
