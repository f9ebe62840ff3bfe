/*
 * Lets Dagger create RestaurantInfoPresenter from a RealmDbHelper provider, or directly from a
 * helper the caller already holds.
 */
package com.zenvomex.ui.info_feedback.info;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoPresenter_Factory implements Factory<RestaurantInfoPresenter> {
  private final Provider<RealmDbHelper> realmDbHelperProvider;

  public RestaurantInfoPresenter_Factory(Provider<RealmDbHelper> realmDbHelperProvider) {
    this.realmDbHelperProvider = realmDbHelperProvider;
  }

  @Override
  public RestaurantInfoPresenter get() {
    // Each get builds a new presenter with whatever helper the provider returns at that moment.
    return new RestaurantInfoPresenter(realmDbHelperProvider.get());
  }

  public static RestaurantInfoPresenter_Factory create(Provider<RealmDbHelper> realmDbHelperProvider) {
    return new RestaurantInfoPresenter_Factory(realmDbHelperProvider);
  }

  /**
   * Uses the given helper directly with no provider involved.
   */
  public static RestaurantInfoPresenter newInstance(RealmDbHelper realmDbHelper) {
    return new RestaurantInfoPresenter(realmDbHelper);
  }
}
