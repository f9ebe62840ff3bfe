/*
 * Supplies the pre-order view by passing the activity from its provider to
 * RestaurantPreOrderModule.provideView.
 */
package com.zenvomex.ui.preOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantPreOrderModule_ProvideViewFactory implements Factory<PreOrderContract.View> {
  private final Provider<RestaurantPreOrderActivity> activityProvider;

  public RestaurantPreOrderModule_ProvideViewFactory(
      Provider<RestaurantPreOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PreOrderContract.View get() {
    return provideView(activityProvider.get());
  }

  public static RestaurantPreOrderModule_ProvideViewFactory create(
      Provider<RestaurantPreOrderActivity> activityProvider) {
    return new RestaurantPreOrderModule_ProvideViewFactory(activityProvider);
  }

  public static PreOrderContract.View provideView(RestaurantPreOrderActivity activity) {
    // checkNotNull throws NullPointerException with this message if provideView returns null.
    // Since provideView returns its argument, that happens only when the activity itself is null.
    return Preconditions.checkNotNull(
        RestaurantPreOrderModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
