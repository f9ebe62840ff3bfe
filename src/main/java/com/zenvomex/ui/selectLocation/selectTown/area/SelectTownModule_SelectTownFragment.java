/*
 * Registers the factory for a fragment-scoped subcomponent that injects SelectTownFragment under
 * that class key, so the dispatching android injector can look it up by the fragment's class.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.class)
public abstract class SelectTownModule_SelectTownFragment {
  /**
   * The class only carries abstract bindings and is never instantiated.
   */
  private SelectTownModule_SelectTownFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectTownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectTownFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectTownFragmentSubcomponent extends AndroidInjector<SelectTownFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectTownFragment> {}
  }
}
