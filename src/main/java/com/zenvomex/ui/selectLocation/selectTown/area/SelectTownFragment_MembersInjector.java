/*
 * Injects an existing SelectTownFragment: first the base fragment's android injector, then the
 * dbHelper field, each taken from its provider at call time.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectTownFragment_MembersInjector implements MembersInjector<SelectTownFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public SelectTownFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Only wraps the two providers and does not call them; values are pulled only when injectMembers
   * runs.
   */
  public static MembersInjector<SelectTownFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new SelectTownFragment_MembersInjector(androidInjectorProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(SelectTownFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Static so the factory can reuse it. It assigns the package-private field directly, which is
   * what lets setUpCitiesSpinner skip its fallback helper.
   */
  public static void injectDbHelper(SelectTownFragment instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
