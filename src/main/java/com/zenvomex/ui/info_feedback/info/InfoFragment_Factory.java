/*
 * Lets Dagger create InfoFragment and inject it in one step: it builds the fragment with the
 * no-argument constructor, then fills the Android injector and the presenter from their providers.
 */
package com.zenvomex.ui.info_feedback.info;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoFragment_Factory implements Factory<InfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestaurantInfoPresenter> presenterProvider;

  public InfoFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantInfoPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoFragment get() {
    // Injection runs right after construction, so the presenter is set before the fragment is
    // attached and reaches onViewCreated.
    InfoFragment instance = new InfoFragment();
    // The base DaggerFragment members are injected first, then this fragment's own presenter
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InfoFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InfoFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantInfoPresenter> presenterProvider) {
    return new InfoFragment_Factory(androidInjectorProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with no members injected and no arguments set.
   */
  public static InfoFragment newInstance() {
    return new InfoFragment();
  }
}
