/*
 * Supplies RestaurantFeedBackContract.View by getting a FeedBackFragment from its provider and
 * returning it through RestaurantInfoModule.provideView. get resolves the fragment provider on
 * every call.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.RestaurantFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantInfoModule_ProvideViewFactory implements Factory<RestaurantFeedBackContract.View> {
  private final Provider<FeedBackFragment> feedBackFragmentProvider;

  public RestaurantInfoModule_ProvideViewFactory(Provider<FeedBackFragment> feedBackFragmentProvider) {
    this.feedBackFragmentProvider = feedBackFragmentProvider;
  }

  @Override
  public RestaurantFeedBackContract.View get() {
    return provideView(feedBackFragmentProvider.get());
  }

  public static RestaurantInfoModule_ProvideViewFactory create(
      Provider<FeedBackFragment> feedBackFragmentProvider) {
    return new RestaurantInfoModule_ProvideViewFactory(feedBackFragmentProvider);
  }

  public static RestaurantFeedBackContract.View provideView(FeedBackFragment fragment) {
    // The module method returns the fragment unchanged, so this check fails only if the fragment
    // provider yields null.
    return Preconditions.checkNotNull(
        RestaurantInfoModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
