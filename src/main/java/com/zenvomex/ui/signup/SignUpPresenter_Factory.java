/*
 * Builds a new SignUpPresenter on every get() from the API and view providers. The activity scope
 * on SignUpPresenter is applied by the component around this factory, not here.
 */
package com.zenvomex.ui.signup;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SignUpContract.View> viewProvider;

  public SignUpPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<SignUpContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Providers are read in constructor order, API first and then the view.
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static SignUpPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<SignUpContract.View> viewProvider) {
    return new SignUpPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Static form lets the component pass instances it already holds.
   */
  public static SignUpPresenter newInstance(ApiInterface apiInterface, SignUpContract.View view) {
    return new SignUpPresenter(apiInterface, view);
  }
}
