/*
 * Fills the injected fields of a feedback fragment that already exists. injectMembers takes one
 * value from each provider and sets the Android injector through DaggerFragment's injector before
 * setting the restaurant field. The static injectResturantModel is shared with the fragment
 * factory, so both paths set the field the same way.
 */
package com.zenvomex.ui.info_feedback.feedback;

import com.zenvomex.data.domain.ResturantModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injected fields; the Android injector goes in before the restaurant,
 * matching the factory.
 */
public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResturantModel> resturantModelProvider;

  public FeedBackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResturantModel> resturantModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.resturantModelProvider = resturantModelProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResturantModel> resturantModelProvider) {
    return new FeedBackFragment_MembersInjector(androidInjectorProvider, resturantModelProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // The order matches FeedBackFragment_Factory.get, so a fragment is filled the same way
    // whichever path creates it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectResturantModel(instance, resturantModelProvider.get());
  }

  /**
   * Static so the factory can call it without creating an injector object.
   */
  public static void injectResturantModel(FeedBackFragment instance, ResturantModel resturantModel) {
    // Writes the field directly, so resturantModel must be visible from this package.
    instance.resturantModel = resturantModel;
  }
}
