/*
 * Resolves the activity and passes it to TimeFilterModule.provideView, so the view handed out is
 * always that activity object.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the contract view from the activity provider.
 */
public final class TimeFilterModule_ProvideViewFactory implements Factory<PreOrderTimeFilterContract.View> {
  private final Provider<PreOrderActivity> activityProvider;

  public TimeFilterModule_ProvideViewFactory(Provider<PreOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PreOrderTimeFilterContract.View get() {
    return provideView(activityProvider.get());
  }

  public static TimeFilterModule_ProvideViewFactory create(Provider<PreOrderActivity> activityProvider) {
    return new TimeFilterModule_ProvideViewFactory(activityProvider);
  }

  public static PreOrderTimeFilterContract.View provideView(PreOrderActivity activity) {
    // A null from the module method throws a NullPointerException with this message instead of
    // entering the graph; since the activity is returned unchanged, that happens only if the
    // activity provider yields null.
    return Preconditions.checkNotNull(
        TimeFilterModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
