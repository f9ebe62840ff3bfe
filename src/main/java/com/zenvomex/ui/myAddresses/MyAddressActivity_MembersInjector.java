/*
 * Fills the injected fields of a MyAddressActivity from two providers. injectMembers first sets
 * the Android injector through the DaggerAppCompatActivity injector, then sets the presenter
 * through injectPresenter. Each provider is queried once per injectMembers call, so whether the
 * activity gets a shared or a fresh presenter depends on how that provider was built.
 */
package com.zenvomex.ui.myAddresses;

import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyAddressActivity_MembersInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyAddressContract.Presenter> presenterProvider;

  public MyAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyAddressContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyAddressContract.Presenter> presenterProvider) {
    return new MyAddressActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the activity's field, so presenter must be visible within this package.
   */
  public static void injectPresenter(MyAddressActivity instance, MyAddressContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
