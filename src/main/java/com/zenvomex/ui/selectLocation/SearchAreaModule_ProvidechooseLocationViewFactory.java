/*
 * Adapts the static SearchAreaModule.providechooseLocationView into a Provider of
 * LocationDetectionContract.View for the graph. Each get() pulls a LocationDetectionView from the
 * injected provider and passes it through the module method. The parameter is named
 * chooseLocationFragment, but its type is LocationDetectionView.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.ui.locationDetection.LocationDetectionContract;
import com.zenvomex.ui.locationDetection.LocationDetectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAreaModule_ProvidechooseLocationViewFactory implements Factory<LocationDetectionContract.View> {
  /**
   * Source of the view handed to the module method; it is queried again on every get().
   */
  private final Provider<LocationDetectionView> chooseLocationFragmentProvider;

  public SearchAreaModule_ProvidechooseLocationViewFactory(
      Provider<LocationDetectionView> chooseLocationFragmentProvider) {
    this.chooseLocationFragmentProvider = chooseLocationFragmentProvider;
  }

  @Override
  public LocationDetectionContract.View get() {
    return providechooseLocationView(chooseLocationFragmentProvider.get());
  }

  public static SearchAreaModule_ProvidechooseLocationViewFactory create(
      Provider<LocationDetectionView> chooseLocationFragmentProvider) {
    return new SearchAreaModule_ProvidechooseLocationViewFactory(chooseLocationFragmentProvider);
  }

  public static LocationDetectionContract.View providechooseLocationView(LocationDetectionView chooseLocationFragment) {
    // Rejects a null result with a NullPointerException carrying this message, so consumers of the
    // binding never receive null.
    return Preconditions.checkNotNull(SearchAreaModule.providechooseLocationView(chooseLocationFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
