/*
 * Declares a fragment-scoped Dagger subcomponent that can inject SelectTownFragment through
 * Android injection.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import com.zenvomex.di.FragmentScoped;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SelectTownModule {
  @FragmentScoped @ContributesAndroidInjector abstract SelectTownFragment selectTownFragment();
}
