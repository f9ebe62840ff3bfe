/*
 * Supplies NotificationWrapper instances for Dagger from providers of the builder, notification
 * manager and context. get pulls values from each provider on every call and builds a new wrapper.
 * The static helpers let callers create a factory, or a wrapper, without an instance.
 */
package com.zenvomex.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationWrapper_Factory implements Factory<NotificationWrapper> {
  private final Provider<NotificationCompat.Builder> builderProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  public NotificationWrapper_Factory(
      Provider<NotificationCompat.Builder> builderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    this.builderProvider = builderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationWrapper get() {
    // Every call queries the providers again, so whether values are shared depends on how those
    // providers are bound.
    return provideInstance(builderProvider, notificationManagerProvider, contextProvider);
  }

  public static NotificationWrapper provideInstance(
      Provider<NotificationCompat.Builder> builderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    // Providers are asked in constructor order: builder, then manager, then context.
    return new NotificationWrapper(
        builderProvider.get(), notificationManagerProvider.get(), contextProvider.get());
  }

  public static NotificationWrapper_Factory create(
      Provider<NotificationCompat.Builder> builderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    return new NotificationWrapper_Factory(
        builderProvider, notificationManagerProvider, contextProvider);
  }

  /**
   * Skips the providers and wraps values the caller already holds.
   */
  public static NotificationWrapper newNotificationWrapper(
      NotificationCompat.Builder builder,
      NotificationManager notificationManager,
      Context context) {
    return new NotificationWrapper(builder, notificationManager, context);
  }
}
