/*
 * Dagger factory for NotificationManager. It calls the module's provide method with a Context from
 * its provider and rejects a null result with an exception.
 */
package com.zenvomex.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationWrapperModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationWrapperModule module;

  private final Provider<Context> contextProvider;

  public NotificationWrapperModule_ProvideNotificationManagerFactory(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // No caching here: each get() fetches a Context and repeats the system-service lookup through
    // the module.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationWrapperModule_ProvideNotificationManagerFactory create(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    return new NotificationWrapperModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(NotificationWrapperModule instance,
      Context context) {
    // If the module hands back null, for example when the service lookup yields nothing,
    // checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
