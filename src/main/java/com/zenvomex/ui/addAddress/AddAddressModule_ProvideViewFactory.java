/*
 * Adapts the module's static provideView method to a Factory. Each get call takes the activity
 * from its provider and passes it through provideView, which rejects a null result with the given
 * message. The view binding therefore never resolves to null.
 */
package com.zenvomex.ui.addAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideViewFactory implements Factory<AddAddressContract.View> {
  private final Provider<AddAddressActivity> activityProvider;

  public AddAddressModule_ProvideViewFactory(Provider<AddAddressActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAddressContract.View get() {
    return provideView(activityProvider.get());
  }

  public static AddAddressModule_ProvideViewFactory create(
      Provider<AddAddressActivity> activityProvider) {
    return new AddAddressModule_ProvideViewFactory(activityProvider);
  }

  public static AddAddressContract.View provideView(AddAddressActivity activity) {
    return Preconditions.checkNotNull(AddAddressModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
