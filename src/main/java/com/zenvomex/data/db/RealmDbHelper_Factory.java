/*
 * Dagger factory for RealmDbHelper: get() asks the Context provider for a context on each call and
 * passes it to newInstance, which calls the constructor; create only wraps a provider.
 */
package com.zenvomex.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmDbHelper_Factory implements Factory<RealmDbHelper> {
  private final Provider<Context> contextProvider;

  public RealmDbHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmDbHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RealmDbHelper_Factory create(Provider<Context> contextProvider) {
    return new RealmDbHelper_Factory(contextProvider);
  }

  public static RealmDbHelper newInstance(Context context) {
    return new RealmDbHelper(context);
  }
}
