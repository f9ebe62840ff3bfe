/*
 * Creates the feedback fragment for dependency injection and fills its injected fields. get builds
 * the fragment with its no-argument constructor and then asks each provider for a value: the
 * Android injector is set first and the restaurant second. Each call gives a new fragment.
 * newInstance only constructs the fragment and leaves every injected field unset.
 */
package com.zenvomex.ui.info_feedback.feedback;

import com.zenvomex.data.domain.ResturantModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates the fragment and injects its Android injector first and then the
 * restaurant.
 */
public final class FeedBackFragment_Factory implements Factory<FeedBackFragment> {
  /**
   * Asked once for each fragment built by get.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Asked once for each fragment built by get; the value becomes the fragment's restaurant field.
   */
  private final Provider<ResturantModel> resturantModelProvider;

  public FeedBackFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResturantModel> resturantModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.resturantModelProvider = resturantModelProvider;
  }

  @Override
  public FeedBackFragment get() {
    // The fragment is created without arguments, and all of its dependencies are set through
    // fields afterwards.
    FeedBackFragment instance = newInstance();
    // The Android injector is set through DaggerFragment's own injector method before the
    // fragment's own field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FeedBackFragment_MembersInjector.injectResturantModel(instance, resturantModelProvider.get());
    return instance;
  }

  public static FeedBackFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResturantModel> resturantModelProvider) {
    return new FeedBackFragment_Factory(androidInjectorProvider, resturantModelProvider);
  }

  /**
   * The fragment returned here has no injector and no restaurant until someone injects them.
   */
  public static FeedBackFragment newInstance() {
    return new FeedBackFragment();
  }
}
