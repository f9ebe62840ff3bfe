/*
 * Fills members of an ExploreFragment that already exists. injectMembers sets the Android injector
 * through the base fragment's injector and then dbHelper, taking a new value from each provider on
 * every call. injectDbHelper is static so the factory can reuse it.
 */
package com.zenvomex.ui.explore;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public ExploreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new ExploreFragment_MembersInjector(androidInjectorProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly. A null value is stored as is, and onCreateView then
   * builds its own helper.
   */
  public static void injectDbHelper(ExploreFragment instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
