/*
 * Fills the injected fields of a SelectTownActivity from two providers: first the base activity's
 * android injector, then the selectTownFragment field. Each injectMembers call asks both providers
 * for a value at that moment, so whether the activity gets a shared or a new fragment depends on
 * how that provider is scoped.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectTownActivity_MembersInjector implements MembersInjector<SelectTownActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectTownFragment> selectTownFragmentProvider;

  public SelectTownActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectTownFragment> selectTownFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.selectTownFragmentProvider = selectTownFragmentProvider;
  }

  public static MembersInjector<SelectTownActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectTownFragment> selectTownFragmentProvider) {
    return new SelectTownActivity_MembersInjector(
        androidInjectorProvider, selectTownFragmentProvider);
  }

  @Override
  public void injectMembers(SelectTownActivity instance) {
    // Superclass members are injected before the activity's own field, so the base activity is set
    // up first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSelectTownFragment(instance, selectTownFragmentProvider.get());
  }

  public static void injectSelectTownFragment(
      SelectTownActivity instance, SelectTownFragment selectTownFragment) {
    // Assigns the field directly, which only works because selectTownFragment is package-private
    // rather than private.
    instance.selectTownFragment = selectTownFragment;
  }
}
