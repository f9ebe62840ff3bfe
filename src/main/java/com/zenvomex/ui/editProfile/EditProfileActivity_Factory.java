/*
 * Builds EditProfileActivity objects for Dagger and fills in their dependencies. It holds two
 * providers, one for the Android injector and one for the presenter; get creates a new activity
 * and then injects both in turn through the member-injection helpers. create wraps the providers,
 * and newInstance returns an activity with nothing injected.
 */
package com.zenvomex.ui.editProfile;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileActivity_Factory implements Factory<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public EditProfileActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call creates a fresh activity and pulls new values from both providers, the Android
   * injector first and then the presenter.
   */
  @Override
  public EditProfileActivity get() {
    EditProfileActivity instance = new EditProfileActivity();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EditProfileActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static EditProfileActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileContract.Presenter> presenterProvider) {
    return new EditProfileActivity_Factory(androidInjectorProvider, presenterProvider);
  }

  /**
   * The activity returned here has no dependencies set; the caller must inject them.
   */
  public static EditProfileActivity newInstance() {
    return new EditProfileActivity();
  }
}
