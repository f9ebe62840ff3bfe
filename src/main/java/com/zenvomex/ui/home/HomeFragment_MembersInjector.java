/*
 * Injects dependencies into an existing HomeFragment: the Android injector held by its base class,
 * then a Realm database helper and a cart manager. injectMembers reads each provider once per
 * call. HomeFragment_Factory shares the two static setters: it builds the fragment and then calls
 * them.
 */
package com.zenvomex.ui.home;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, dbHelperProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectDbHelper(HomeFragment instance, RealmDbHelper dbHelper) {
    // Writes the field directly, so dbHelper and cartManager must stay visible to this package and
    // cannot be private.
    instance.dbHelper = dbHelper;
  }

  public static void injectCartManager(HomeFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
