/*
 * Makes SuspendedOrderDialog injectable: its class keys a factory in the injector map, and each
 * injection builds a new subcomponent with SuspendedOrderModule.
 */
package com.zenvomex.di;

import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SuspendedOrderDialog subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.class
)
public abstract class ActivityBindingModule_SuspendedOrderDialog {
  private ActivityBindingModule_SuspendedOrderDialog() {
  }

  /**
   * The dialog is found through the same map as the activities, so whatever injects it must go
   * through the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(SuspendedOrderDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuspendedOrderDialogSubcomponent.Factory builder);

  /**
   * Uses the activity scope annotation, so its scoped bindings are per dialog instance.
   */
  @ActivityScoped
  @Subcomponent(
    modules = SuspendedOrderModule.class
  )
  public interface SuspendedOrderDialogSubcomponent extends AndroidInjector<SuspendedOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuspendedOrderDialog> {
    }
  }
}
