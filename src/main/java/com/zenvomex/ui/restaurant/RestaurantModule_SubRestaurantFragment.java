/*
 * Declares the fragment-scoped subcomponent that injects SubRestaurantFragment. It also puts that
 * subcomponent's factory into the map from class to AndroidInjector.Factory. When the fragment is
 * injected, the dispatching injector looks up SubRestaurantFragment.class in that map and uses
 * this factory to build the subcomponent that fills its fields.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a fragment injector subcomponent for SubRestaurantFragment, keyed by its class in the
 * injector map.
 */
@Module(subcomponents = RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.class)
public abstract class RestaurantModule_SubRestaurantFragment {
  /**
   * Abstract with a private constructor, so the class can never be instantiated. Dagger reads only
   * its annotations.
   */
  private RestaurantModule_SubRestaurantFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubRestaurantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubRestaurantFragmentSubcomponent.Factory builder);

  /**
   * Objects marked FragmentScoped are shared within one instance of this subcomponent, that is,
   * within one fragment injection.
   */
  @FragmentScoped
  @Subcomponent
  public interface SubRestaurantFragmentSubcomponent extends AndroidInjector<SubRestaurantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubRestaurantFragment> {}
  }
}
