/*
 * Supplies InviteContract.View by taking the activity from its provider and passing it through
 * InviteHistoryModule.provideView. The static provideView can also be called without building a
 * factory.
 */
package com.zenvomex.ui.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteHistoryModule_ProvideViewFactory implements Factory<InviteContract.View> {
  private final Provider<InviteHistoryActivity> activityProvider;

  public InviteHistoryModule_ProvideViewFactory(Provider<InviteHistoryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InviteContract.View get() {
    return provideView(activityProvider.get());
  }

  public static InviteHistoryModule_ProvideViewFactory create(
      Provider<InviteHistoryActivity> activityProvider) {
    return new InviteHistoryModule_ProvideViewFactory(activityProvider);
  }

  public static InviteContract.View provideView(InviteHistoryActivity activity) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of passing null on to the presenter.
    return Preconditions.checkNotNull(InviteHistoryModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
