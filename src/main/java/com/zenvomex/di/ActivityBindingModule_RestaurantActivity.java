/*
 * Hooks RestaurantActivity into dagger.android. A subcomponent carrying RestaurantModule is
 * declared, and its factory is bound into the class-keyed injector map. Injecting a
 * RestaurantActivity selects this factory by class, creates the subcomponent, and lets it provide
 * the activity's dependencies.
 */
package com.zenvomex.di;

import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.restaurant.RestaurantModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the RestaurantActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RestaurantActivity {
  /**
   * Private, so the abstract module is never instantiated.
   */
  private ActivityBindingModule_RestaurantActivity() {
  }

  /**
   * Registers the factory as the map value for RestaurantActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestaurantActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = RestaurantModule.class
  )
  public interface RestaurantActivitySubcomponent extends AndroidInjector<RestaurantActivity> {
    /**
     * Dagger supplies the implementation, one subcomponent per activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantActivity> {
    }
  }
}
