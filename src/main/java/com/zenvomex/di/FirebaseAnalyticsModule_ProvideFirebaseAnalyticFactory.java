/*
 * Factory for FirebaseAnalytics. get() fetches a Context from contextProvider and passes it to the
 * static provideFirebaseAnalytic. That method delegates to FirebaseAnalyticsModule and throws if
 * the module returns null.
 */
package com.zenvomex.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_ProvideFirebaseAnalyticFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_ProvideFirebaseAnalyticFactory(
      FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is resolved again on each get(); holding one FirebaseAnalytics is left to the
    // @Singleton scope of the module method.
    return provideFirebaseAnalytic(module, contextProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideFirebaseAnalyticFactory create(
      FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAnalyticFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytic(
      FirebaseAnalyticsModule instance, Context context) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytic(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
