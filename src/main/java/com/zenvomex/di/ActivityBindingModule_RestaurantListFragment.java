/*
 * Hooks RestaurantListFragment into dagger.android. It follows the same pattern as the activity
 * modules, but the map key is the fragment class. The subcomponent installs ListFragmentModule,
 * and injecting the fragment finds this factory by class, builds the subcomponent, and injects the
 * fragment's fields.
 */
package com.zenvomex.di;

import com.zenvomex.ui.list.ListFragmentModule;
import com.zenvomex.ui.list.RestaurantListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the RestaurantListFragment subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_RestaurantListFragment {
  /**
   * Private so the abstract module is never created.
   */
  private ActivityBindingModule_RestaurantListFragment() {
  }

  /**
   * The key is the fragment class, so this entry is found only when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestaurantListFragmentSubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = ListFragmentModule.class
  )
  public interface RestaurantListFragmentSubcomponent extends AndroidInjector<RestaurantListFragment> {
    /**
     * Dagger generates this factory; it takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantListFragment> {
    }
  }
}
