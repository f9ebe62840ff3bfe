/*
 * Supplies the restaurant list view for injection: get() pulls a RestaurantListFragment from its
 * provider and passes it to ListFragmentModule.provideView, which returns that same fragment as
 * the contract view. The static create and provideView methods let callers build the factory or
 * obtain the view without an instance.
 */
package com.zenvomex.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ListFragmentModule} that can be used to obtain the
 * {@link RestaurantListContract.View} view.
 */
public final class ListFragmentModule_ProvideViewFactory
        implements Factory<RestaurantListContract.View> {
  private final Provider<RestaurantListFragment> activityProvider;

  public ListFragmentModule_ProvideViewFactory(
          Provider<RestaurantListFragment> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RestaurantListContract.View get() {
    return provideView(activityProvider.get());
  }

  public static ListFragmentModule_ProvideViewFactory create(
          Provider<RestaurantListFragment> activityProvider) {
    return new ListFragmentModule_ProvideViewFactory(activityProvider);
  }

  public static RestaurantListContract.View provideView(RestaurantListFragment activity) {
    // Throws a NullPointerException with this message if the module returns null, which happens
    // only when the fragment passed in is null, since the module hands it back unchanged.
    return Preconditions.checkNotNull(
            ListFragmentModule.provideView(activity),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
