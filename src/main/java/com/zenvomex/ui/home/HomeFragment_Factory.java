/*
 * Creates HomeFragment instances for dependency injection and fills their injected members from
 * three providers.
 */
package com.zenvomex.ui.home;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public HomeFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public HomeFragment get() {
    // The fragment is built with its no-argument constructor first and its fields are set
    // afterwards, so none of them is available inside the constructor.
    HomeFragment instance = newInstance();
    // The base fragment's Android injector is set before the fragment's own database helper and
    // cart manager; each provider is asked once per get.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    HomeFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    HomeFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    return new HomeFragment_Factory(androidInjectorProvider, dbHelperProvider, cartManagerProvider);
  }

  /**
   * Returns a fragment with no members injected; the caller must inject it.
   */
  public static HomeFragment newInstance() {
    return new HomeFragment();
  }
}
