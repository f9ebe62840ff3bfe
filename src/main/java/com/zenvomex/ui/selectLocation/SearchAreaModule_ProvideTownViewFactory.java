/*
 * Supplies the town-selection view to Dagger by passing the provided SelectTownFragment to
 * SearchAreaModule.provideTownView. Both the instance get path and the static provideTownView path
 * go through the same null check, so a null result from the module method fails with the given
 * message instead of being injected.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.ui.selectLocation.selectTown.SelectTownContract;
import com.zenvomex.ui.selectLocation.selectTown.SelectTownFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAreaModule_ProvideTownViewFactory
    implements Factory<SelectTownContract.View> {
  private final Provider<SelectTownFragment> activityProvider;

  public SearchAreaModule_ProvideTownViewFactory(Provider<SelectTownFragment> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectTownContract.View get() {
    // Each call asks the provider for a fragment again, so the instance returned depends on how
    // that provider is scoped.
    return provideTownView(activityProvider.get());
  }

  public static SearchAreaModule_ProvideTownViewFactory create(
      Provider<SelectTownFragment> activityProvider) {
    return new SearchAreaModule_ProvideTownViewFactory(activityProvider);
  }

  /**
   * Proxies {@link SearchAreaModule#provideTownView(SelectTownFragment)}.
   */
  public static SelectTownContract.View provideTownView(SelectTownFragment activity) {
    return Preconditions.checkNotNull(
        SearchAreaModule.provideTownView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
