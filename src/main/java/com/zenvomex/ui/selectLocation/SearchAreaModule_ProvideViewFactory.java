/*
 * Wraps the static SearchAreaModule.provideView in a Provider, so the graph can supply a
 * MyAddressContract.View. Each get() asks the fragment provider for a MyAddressFragment and hands
 * it to the module method.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAreaModule_ProvideViewFactory implements Factory<MyAddressContract.View> {
  private final Provider<MyAddressFragment> activityProvider;

  public SearchAreaModule_ProvideViewFactory(Provider<MyAddressFragment> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MyAddressContract.View get() {
    // Fetches the fragment on every call, so any scoping comes from the fragment provider, not
    // from this factory.
    return provideView(activityProvider.get());
  }

  public static SearchAreaModule_ProvideViewFactory create(
      Provider<MyAddressFragment> activityProvider) {
    return new SearchAreaModule_ProvideViewFactory(activityProvider);
  }

  public static MyAddressContract.View provideView(MyAddressFragment activity) {
    // A null from the module method is turned into a NullPointerException with this message,
    // because the binding is not marked Nullable.
    return Preconditions.checkNotNull(SearchAreaModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
