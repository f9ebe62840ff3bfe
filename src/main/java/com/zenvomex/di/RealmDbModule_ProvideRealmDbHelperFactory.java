/*
 * Factory for RealmDbHelper. get() fetches a Context on each call and hands it to the static
 * provideRealmDbHelper, which builds the helper through RealmDbModule.
 */
package com.zenvomex.di;

import android.content.Context;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDbModule_ProvideRealmDbHelperFactory implements Factory<RealmDbHelper> {
  private final RealmDbModule module;

  private final Provider<Context> contextProvider;

  public RealmDbModule_ProvideRealmDbHelperFactory(
      RealmDbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmDbHelper get() {
    // Every call asks contextProvider again, and the static method then builds the helper through
    // the module.
    return provideRealmDbHelper(module, contextProvider.get());
  }

  public static RealmDbModule_ProvideRealmDbHelperFactory create(
      RealmDbModule module, Provider<Context> contextProvider) {
    return new RealmDbModule_ProvideRealmDbHelperFactory(module, contextProvider);
  }

  public static RealmDbHelper provideRealmDbHelper(RealmDbModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideRealmDbHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
