/*
 * Dagger factory for the bookmark view binding: get fetches the activity from its provider on
 * every call and runs it through the module method inside a null check.
 */
package com.zenvomex.ui.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the contract view from the activity provider.
 */
public final class AddToBookmarkModule_ProvideViewFactory implements Factory<AddToBookmarkContract.View> {
  private final Provider<AddToBookmarkActivity> activityProvider;

  public AddToBookmarkModule_ProvideViewFactory(Provider<AddToBookmarkActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddToBookmarkContract.View get() {
    return provideView(activityProvider.get());
  }

  public static AddToBookmarkModule_ProvideViewFactory create(
      Provider<AddToBookmarkActivity> activityProvider) {
    return new AddToBookmarkModule_ProvideViewFactory(activityProvider);
  }

  /**
   * Static form used when the activity is already at hand; a null return from the module throws
   * NullPointerException with the given message.
   */
  public static AddToBookmarkContract.View provideView(AddToBookmarkActivity activity) {
    return Preconditions.checkNotNull(
        AddToBookmarkModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
