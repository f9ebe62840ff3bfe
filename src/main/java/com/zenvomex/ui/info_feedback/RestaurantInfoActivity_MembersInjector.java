/*
 * Fills the injected fields of an activity instance that was created elsewhere. injectMembers
 * resolves each provider in turn: the base class's Android injector, a Lazy over the feedback
 * fragment provider, and the presenter. The static inject methods write the activity's fields
 * directly, and RestaurantInfoActivity_Factory reuses them after it constructs an instance.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.RestaurantIFeedBackPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RestaurantInfoActivity_MembersInjector implements MembersInjector<RestaurantInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedBackFragment> feedbackFragmentLazyProvider;

  private final Provider<RestaurantIFeedBackPresenter> feedBackPresenterProvider;

  public RestaurantInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedBackFragment> feedbackFragmentLazyProvider,
      Provider<RestaurantIFeedBackPresenter> feedBackPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedbackFragmentLazyProvider = feedbackFragmentLazyProvider;
    this.feedBackPresenterProvider = feedBackPresenterProvider;
  }

  public static MembersInjector<RestaurantInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedBackFragment> feedbackFragmentLazyProvider,
      Provider<RestaurantIFeedBackPresenter> feedBackPresenterProvider) {
    return new RestaurantInfoActivity_MembersInjector(androidInjectorProvider, feedbackFragmentLazyProvider, feedBackPresenterProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call wraps the provider in a new Lazy, so one activity always reuses one
    // fragment while two injected activities each get their own.
    injectFeedbackFragmentLazy(instance, DoubleCheck.lazy(feedbackFragmentLazyProvider));
    injectFeedBackPresenter(instance, feedBackPresenterProvider.get());
  }

  public static void injectFeedbackFragmentLazy(RestaurantInfoActivity instance,
      Lazy<FeedBackFragment> feedbackFragmentLazy) {
    // A direct write, so the target fields must stay non-private for this assignment to compile.
    instance.feedbackFragmentLazy = feedbackFragmentLazy;
  }

  public static void injectFeedBackPresenter(RestaurantInfoActivity instance,
      RestaurantIFeedBackPresenter feedBackPresenter) {
    instance.feedBackPresenter = feedBackPresenter;
  }
}
