/*
 * Builds ExploreFragment instances for the dependency graph. Each get call creates a new fragment
 * and then fills its Android injector and dbHelper, asking each provider once per instance. create
 * only stores the two providers, while newInstance returns a fragment with no members filled.
 */
package com.zenvomex.ui.explore;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreFragment_Factory implements Factory<ExploreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public ExploreFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ExploreFragment get() {
    // Members are set after construction, so the fragment's constructor must not use dbHelper.
    ExploreFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ExploreFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  public static ExploreFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new ExploreFragment_Factory(androidInjectorProvider, dbHelperProvider);
  }

  public static ExploreFragment newInstance() {
    return new ExploreFragment();
  }
}
