/*
 * Injects an existing InfoFragment: the base DaggerFragment Android injector first, then the
 * presenter field, each taken fresh from its provider on every injectMembers call.
 */
package com.zenvomex.ui.info_feedback.info;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestaurantInfoPresenter> presenterProvider;

  public InfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantInfoPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantInfoPresenter> presenterProvider) {
    return new InfoFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // Both values are pulled from the providers at injection time, not when this injector is
    // created.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter field is public; any caller
   * holding a presenter can use this without providers.
   */
  public static void injectPresenter(InfoFragment instance, RestaurantInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
