/*
 * Factory for NotificationWrapper. get() pulls a fresh Context and ApiInterface from their
 * providers on each call and builds a new wrapper through newInstance. No instance is cached here,
 * so every get() returns a separate object with its own isSaveInMessages and currentMessageId.
 */
package com.zenvomex.service;

import android.content.Context;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationWrapper_Factory implements Factory<NotificationWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public NotificationWrapper_Factory(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public NotificationWrapper get() {
    // Both providers are resolved at each call, so each wrapper receives whatever the component
    // currently provides for Context and ApiInterface.
    return newInstance(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static NotificationWrapper_Factory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new NotificationWrapper_Factory(contextProvider, apiInterfaceProvider);
  }

  public static NotificationWrapper newInstance(Context context, ApiInterface apiInterface) {
    return new NotificationWrapper(context, apiInterface);
  }
}
