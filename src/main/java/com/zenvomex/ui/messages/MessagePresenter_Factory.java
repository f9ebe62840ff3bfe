/*
 * Builds MessagePresenter instances for the dependency graph: get() takes one ApiInterface and one
 * MessageContract.View from the providers held here and passes them to the presenter's
 * constructor.
 */
package com.zenvomex.ui.messages;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<MessageContract.View> viewProvider;

  public MessagePresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<MessageContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<MessageContract.View> viewProvider) {
    return new MessagePresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Constructs a presenter from dependencies already resolved; get() delegates here, so both paths
   * build it the same way.
   */
  public static MessagePresenter newInstance(ApiInterface apiInterface, MessageContract.View view) {
    return new MessagePresenter(apiInterface, view);
  }
}
