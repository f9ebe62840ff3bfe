/*
 * Creates a RestaurantInfoActivity and fills its injected members in one step. get builds the
 * instance through the no-arg constructor, then sets the Android injector, a Lazy feedback
 * fragment and the presenter. The constructor and create only store the three providers; nothing
 * is resolved until get is called.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.RestaurantIFeedBackPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoActivity_Factory implements Factory<RestaurantInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedBackFragment> feedbackFragmentLazyProvider;

  private final Provider<RestaurantIFeedBackPresenter> feedBackPresenterProvider;

  public RestaurantInfoActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedBackFragment> feedbackFragmentLazyProvider,
      Provider<RestaurantIFeedBackPresenter> feedBackPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedbackFragmentLazyProvider = feedbackFragmentLazyProvider;
    this.feedBackPresenterProvider = feedBackPresenterProvider;
  }

  @Override
  public RestaurantInfoActivity get() {
    RestaurantInfoActivity instance = newInstance();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy wraps the provider, so the fragment is created on the first Lazy.get and
    // that same instance is returned on later calls.
    RestaurantInfoActivity_MembersInjector.injectFeedbackFragmentLazy(instance, DoubleCheck.lazy(feedbackFragmentLazyProvider));
    // The presenter is resolved eagerly here, unlike the fragment.
    RestaurantInfoActivity_MembersInjector.injectFeedBackPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  public static RestaurantInfoActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedBackFragment> feedbackFragmentLazyProvider,
      Provider<RestaurantIFeedBackPresenter> feedBackPresenterProvider) {
    return new RestaurantInfoActivity_Factory(androidInjectorProvider, feedbackFragmentLazyProvider, feedBackPresenterProvider);
  }

  public static RestaurantInfoActivity newInstance() {
    return new RestaurantInfoActivity();
  }
}
