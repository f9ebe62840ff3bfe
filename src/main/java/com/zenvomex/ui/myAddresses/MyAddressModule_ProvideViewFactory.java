/*
 * Supplies the address screen's activity itself as MyAddressContract.View. get pulls the activity
 * from its provider and passes it to MyAddressModule.provideView, which returns it unchanged.
 */
package com.zenvomex.ui.myAddresses;

import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAddressModule_ProvideViewFactory implements Factory<MyAddressContract.View> {
  private final Provider<MyAddressActivity> activityProvider;

  public MyAddressModule_ProvideViewFactory(Provider<MyAddressActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MyAddressContract.View get() {
    return provideView(activityProvider.get());
  }

  public static MyAddressModule_ProvideViewFactory create(Provider<MyAddressActivity> activityProvider) {
    return new MyAddressModule_ProvideViewFactory(activityProvider);
  }

  /**
   * The null check makes a null result from the module method fail here, with the given message,
   * instead of reaching whatever depends on the view.
   */
  public static MyAddressContract.View provideView(MyAddressActivity activity) {
    return Preconditions.checkNotNull(
        MyAddressModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
