/*
 * Adapts the module's manager method to a Provider. get() reads the Context from contextProvider
 * and calls the module every time, with no caching of its own. DaggerAppComponent wraps it in
 * DoubleCheck, so only the first call reaches the module.
 */
package com.zenvomex.dependencyInjection;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationWrapperModule_ProvideNotificatinManagerFactory
    implements Factory<NotificationManager> {
  private final NotificationWrapperModule module;

  private final Provider<Context> contextProvider;

  public NotificationWrapperModule_ProvideNotificatinManagerFactory(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(module, contextProvider);
  }

  public static NotificationManager provideInstance(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    return proxyProvideNotificatinManager(module, contextProvider.get());
  }

  public static NotificationWrapperModule_ProvideNotificatinManagerFactory create(
      NotificationWrapperModule module, Provider<Context> contextProvider) {
    return new NotificationWrapperModule_ProvideNotificatinManagerFactory(module, contextProvider);
  }

  /**
   * Both get() and provideInstance end here. If getSystemService returns null, checkNotNull throws
   * NullPointerException with the given message instead of returning null.
   */
  public static NotificationManager proxyProvideNotificatinManager(
      NotificationWrapperModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideNotificatinManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
