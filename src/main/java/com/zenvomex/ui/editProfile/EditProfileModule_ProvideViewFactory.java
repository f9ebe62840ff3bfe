/*
 * Supplies the edit-profile view to the graph by passing the provided activity through
 * EditProfileModule.provideView.
 */
package com.zenvomex.ui.editProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideViewFactory implements Factory<EditProfileContract.View> {
  private final Provider<EditProfileActivity> activityProvider;

  public EditProfileModule_ProvideViewFactory(Provider<EditProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EditProfileContract.View get() {
    // The activity is fetched from its provider on every call.
    return provideView(activityProvider.get());
  }

  public static EditProfileModule_ProvideViewFactory create(
      Provider<EditProfileActivity> activityProvider) {
    return new EditProfileModule_ProvideViewFactory(activityProvider);
  }

  public static EditProfileContract.View provideView(EditProfileActivity activity) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(EditProfileModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
