/*
 * Builds SplashPresenter instances for injection by pulling the API interface, the Realm helper
 * and the view from their providers and passing them to the presenter's constructor in that order.
 */
package com.zenvomex.ui.splash;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<SplashContract.View> viewProvider;

  public SplashPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<RealmDbHelper> dbHelperProvider, Provider<SplashContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each get() pulls every dependency again and makes a new presenter; this factory never
    // caches.
    return newInstance(apiInterfaceProvider.get(), dbHelperProvider.get(), viewProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<RealmDbHelper> dbHelperProvider, Provider<SplashContract.View> viewProvider) {
    return new SplashPresenter_Factory(apiInterfaceProvider, dbHelperProvider, viewProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies, with no providers involved.
   */
  public static SplashPresenter newInstance(ApiInterface apiInterface, RealmDbHelper dbHelper,
      SplashContract.View view) {
    return new SplashPresenter(apiInterface, dbHelper, view);
  }
}
