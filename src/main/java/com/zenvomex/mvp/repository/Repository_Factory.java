/*
 * Supplies Repository objects to Dagger. get builds a new Repository from the context provider on
 * every call. The static helpers either create a factory or build a Repository directly from a
 * given Context.
 */
package com.zenvomex.mvp.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<Context> contextProvider;

  public Repository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(contextProvider);
  }

  public static Repository provideInstance(Provider<Context> contextProvider) {
    return new Repository(contextProvider.get());
  }

  public static Repository_Factory create(Provider<Context> contextProvider) {
    return new Repository_Factory(contextProvider);
  }

  public static Repository newRepository(Context context) {
    return new Repository(context);
  }
}
