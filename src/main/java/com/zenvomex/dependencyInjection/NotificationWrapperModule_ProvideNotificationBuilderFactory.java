/*
 * Turns the module's builder method into a Provider. Each get() takes a Context from
 * contextProvider and asks the module for a new NotificationCompat.Builder, keeping nothing
 * between calls. The single shared builder comes from the DoubleCheck wrapper that
 * DaggerAppComponent puts around this factory.
 */
package com.zenvomex.dependencyInjection;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationWrapperModule_ProvideNotificationBuilderFactory
    implements Factory<NotificationCompat.Builder> {
  private final NotificationWrapperModule module;

  private final Provider<Context> contextProvider;

  public NotificationWrapperModule_ProvideNotificationBuilderFactory(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    return provideInstance(module, contextProvider);
  }

  public static NotificationCompat.Builder provideInstance(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    return proxyProvideNotificationBuilder(module, contextProvider.get());
  }

  public static NotificationWrapperModule_ProvideNotificationBuilderFactory create(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    return new NotificationWrapperModule_ProvideNotificationBuilderFactory(module, contextProvider);
  }

  /**
   * This is the one path to the module method for get(), provideInstance and outside callers. A
   * null result makes checkNotNull throw NullPointerException carrying the given message.
   */
  public static NotificationCompat.Builder proxyProvideNotificationBuilder(
      NotificationWrapperModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideNotificationBuilder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
