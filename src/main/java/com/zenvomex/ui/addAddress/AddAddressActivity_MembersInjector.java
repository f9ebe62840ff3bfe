/*
 * Fills an AddAddressActivity's injected members from two Providers: the androidInjector field of
 * its DaggerAppCompatActivity base, then presenter. create and the constructor only store the
 * Providers; values are fetched anew on every injectMembers call.
 */
package com.zenvomex.ui.addAddress;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AddAddressPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddAddressPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddAddressPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Each Provider is asked once per injection, so every activity gets whatever instance the
    // presenter's binding yields for its subcomponent.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs presenter to have package access rather than be
   * private.
   */
  public static void injectPresenter(AddAddressActivity instance, AddAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
