/*
 * Wraps RestaurantModule.provideView as a Factory. get() pulls the activity from its provider and
 * passes it through the static provideView. That static provideView throws a NullPointerException
 * with the quoted message if the module returns null.
 */
package com.zenvomex.ui.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the contract view from the activity provider.
 */
public final class RestaurantModule_ProvideViewFactory implements Factory<RestaurantContract.View> {
  private final Provider<RestaurantActivity> activityProvider;

  public RestaurantModule_ProvideViewFactory(Provider<RestaurantActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RestaurantContract.View get() {
    return provideView(activityProvider.get());
  }

  /**
   * Holds only the provider. The component can either keep this factory or call the static
   * provideView inline.
   */
  public static RestaurantModule_ProvideViewFactory create(
      Provider<RestaurantActivity> activityProvider) {
    return new RestaurantModule_ProvideViewFactory(activityProvider);
  }

  /**
   * The module returns the activity unchanged, so a null here can only come from a null activity.
   */
  public static RestaurantContract.View provideView(RestaurantActivity activity) {
    return Preconditions.checkNotNull(
        RestaurantModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
