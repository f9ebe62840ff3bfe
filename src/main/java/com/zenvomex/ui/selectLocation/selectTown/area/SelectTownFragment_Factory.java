/*
 * Builds SelectTownFragment instances for Dagger. get() constructs a new fragment, then injects
 * the android injector and then the dbHelper field, in the same order
 * SelectTownFragment_MembersInjector uses. Each get() call creates a new instance and asks both
 * providers for fresh values.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTownFragment_Factory implements Factory<SelectTownFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public SelectTownFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SelectTownFragment get() {
    SelectTownFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SelectTownFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  public static SelectTownFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new SelectTownFragment_Factory(androidInjectorProvider, dbHelperProvider);
  }

  /**
   * Plain construction with no injection; anyone calling newInstance directly must inject the
   * fields themselves.
   */
  public static SelectTownFragment newInstance() {
    return new SelectTownFragment();
  }
}
