/*
 * Builds LogInPresenter instances for the dependency graph. get asks both providers for values on
 * each call and passes them to the constructor, while newInstance takes the values directly. The
 * factory holds no presenter, so each call to get constructs a new one.
 */
package com.zenvomex.ui.login;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInPresenter_Factory implements Factory<LogInPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<LogInContract.View> viewProvider;

  public LogInPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<LogInContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LogInPresenter get() {
    return new LogInPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static LogInPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<LogInContract.View> viewProvider) {
    return new LogInPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static LogInPresenter newInstance(
      ApiInterface apiInterface, LogInContract.View view) {
    return new LogInPresenter(apiInterface, view);
  }
}
