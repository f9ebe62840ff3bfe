/*
 * Fills SplashActivity's fields in a fixed order: the inherited android injector, then the
 * presenter, the cart manager and the database helper. The presenter is requested as the concrete
 * SplashPresenter, so no interface binding is involved. Each injection asks every provider again.
 */
package com.zenvomex.ui.splash;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies the dispatching injector field that the DaggerAppCompatActivity base class keeps.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashPresenter> presenterProvider, Provider<CartManager> cartManagerProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashPresenter> presenterProvider, Provider<CartManager> cartManagerProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, presenterProvider, cartManagerProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // DaggerAppCompatActivity injects in its own onCreate, so the splash activity's onCreate finds
    // all four fields set right after its super call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Static setters let the component assign instances it already has. They rely on the activity's
   * fields staying non-private.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCartManager(SplashActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectDbHelper(SplashActivity instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
