/*
 * Hooks LocationDetectionActivity into dagger.android. A subcomponent carrying
 * LocationDetectionModule is declared, and its factory goes into the injector map keyed by the
 * activity class. When the activity requests injection, the dispatching injector finds this
 * factory by class, builds a subcomponent, and that subcomponent injects the activity.
 */
package com.zenvomex.di;

import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.locationDetection.LocationDetectionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the LocationDetectionActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LocationDetectionActivity {
  /**
   * Private so the abstract module cannot be constructed.
   */
  private ActivityBindingModule_LocationDetectionActivity() {
  }

  /**
   * If this key differs from the injected class, no factory is found and injection fails at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationDetectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationDetectionActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = LocationDetectionModule.class
  )
  public interface LocationDetectionActivitySubcomponent extends AndroidInjector<LocationDetectionActivity> {
    /**
     * Dagger supplies the implementation; the activity instance is the only input.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationDetectionActivity> {
    }
  }
}
