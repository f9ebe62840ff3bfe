/*
 * Supplies LocationDetectionContract.View by taking the activity from its provider and passing it
 * to LocationDetectionModule.provideView. The static provideView can be called without building a
 * factory.
 */
package com.zenvomex.ui.locationDetection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationDetectionModule_ProvideViewFactory implements Factory<LocationDetectionContract.View> {
  private final Provider<LocationDetectionActivity> activityProvider;

  public LocationDetectionModule_ProvideViewFactory(
      Provider<LocationDetectionActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationDetectionContract.View get() {
    return provideView(activityProvider.get());
  }

  public static LocationDetectionModule_ProvideViewFactory create(
      Provider<LocationDetectionActivity> activityProvider) {
    return new LocationDetectionModule_ProvideViewFactory(activityProvider);
  }

  public static LocationDetectionContract.View provideView(LocationDetectionActivity activity) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(LocationDetectionModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
