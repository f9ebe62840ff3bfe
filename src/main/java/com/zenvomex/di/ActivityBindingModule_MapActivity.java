/*
 * Hooks MapActivity into dagger.android. The subcomponent installs MapMudole, and its factory is
 * registered in the injector map keyed by MapActivity's class. A request to inject MapActivity
 * picks this factory by class, creates a subcomponent, and that subcomponent fills the activity's
 * fields.
 */
package com.zenvomex.di;

import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapMudole;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MapActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_MapActivity.MapActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MapActivity {
  /**
   * Blocks instantiation of the abstract module.
   */
  private ActivityBindingModule_MapActivity() {
  }

  /**
   * Puts the factory into the class-keyed map that the dispatching injector searches.
   */
  @Binds
  @IntoMap
  @ClassKey(MapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = MapMudole.class
  )
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    /**
     * Dagger generates this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapActivity> {
    }
  }
}
