/*
 * Registers the injector for GatewaySelectionActivity, whatever the class name says: the map key
 * and the subcomponent's target are both that activity, built with GatewaySelectionModule.
 */
package com.zenvomex.di;

import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the GatewaySelectionActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SuspendedGatewaySelectionFragment {
  private ActivityBindingModule_SuspendedGatewaySelectionFragment() {
  }

  /**
   * The map key must match the runtime class of the injected object exactly; a subclass of
   * GatewaySelectionActivity would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GatewaySelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GatewaySelectionActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here live exactly as long as one activity's subcomponent.
   */
  @ActivityScoped
  @Subcomponent(
    modules = GatewaySelectionModule.class
  )
  public interface GatewaySelectionActivitySubcomponent extends AndroidInjector<GatewaySelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GatewaySelectionActivity> {
    }
  }
}
