/*
 * Fills the injectable fields of an EditProfileActivity that was created elsewhere. injectMembers
 * first sets the Android injector through the DaggerAppCompatActivity helper and then the
 * presenter; the static injectPresenter writes the package-private field directly, and
 * EditProfileActivity_Factory calls it as well.
 */
package com.zenvomex.ui.editProfile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileContract.Presenter> presenterProvider) {
    return new EditProfileActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The base-class injector is set before the presenter, matching the order the factory uses.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It assigns the field directly, which is why presenter in EditProfileActivity cannot be
   * private.
   */
  public static void injectPresenter(EditProfileActivity instance,
      EditProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
