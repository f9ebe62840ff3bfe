/*
 * Dagger factory for the notification builder. It calls the module's provide method with a Context
 * taken from its provider, and fails rather than return null.
 */
package com.zenvomex.di;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationWrapperModule_ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  private final NotificationWrapperModule module;

  private final Provider<Context> contextProvider;

  public NotificationWrapperModule_ProvideNotificationBuilderFactory(NotificationWrapperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // Each call asks the provider for a Context and calls the module again; this class keeps no
    // cached result of its own.
    return provideNotificationBuilder(module, contextProvider.get());
  }

  public static NotificationWrapperModule_ProvideNotificationBuilderFactory create(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    return new NotificationWrapperModule_ProvideNotificationBuilderFactory(module, contextProvider);
  }

  public static NotificationCompat.Builder provideNotificationBuilder(
      NotificationWrapperModule instance, Context context) {
    // Static so it can be called without a factory instance. Preconditions.checkNotNull throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
