/*
 * Supplies the ResturantModel binding by getting the activity from its provider and passing it to
 * RestaurantInfoModule.provideRestaurant. Each get repeats both the provider lookup and the read
 * of the intent extra.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.data.domain.ResturantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantInfoModule_ProvideRestaurantFactory implements Factory<ResturantModel> {
  private final Provider<RestaurantInfoActivity> activityProvider;

  public RestaurantInfoModule_ProvideRestaurantFactory(
      Provider<RestaurantInfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ResturantModel get() {
    return provideRestaurant(activityProvider.get());
  }

  public static RestaurantInfoModule_ProvideRestaurantFactory create(
      Provider<RestaurantInfoActivity> activityProvider) {
    return new RestaurantInfoModule_ProvideRestaurantFactory(activityProvider);
  }

  public static ResturantModel provideRestaurant(RestaurantInfoActivity activity) {
    // checkNotNull turns a missing or null "restaurant" extra into a NullPointerException with
    // this message instead of letting null into the graph.
    return Preconditions.checkNotNull(
        RestaurantInfoModule.provideRestaurant(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
