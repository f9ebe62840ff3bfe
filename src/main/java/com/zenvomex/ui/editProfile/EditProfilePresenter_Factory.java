/*
 * Builds EditProfilePresenter for the graph from providers of the API and the view.
 */
package com.zenvomex.ui.editProfile;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  /**
   * Held as providers rather than values, so the dependencies are fetched only when a presenter is
   * built.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<EditProfileContract.View> viewProvider;

  public EditProfilePresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<EditProfileContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Both providers are asked on every call, so each get returns a new presenter.
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static EditProfilePresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<EditProfileContract.View> viewProvider) {
    return new EditProfilePresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * A static path for callers that already hold both dependencies, skipping the providers.
   */
  public static EditProfilePresenter newInstance(ApiInterface apiInterface,
      EditProfileContract.View view) {
    return new EditProfilePresenter(apiInterface, view);
  }
}
