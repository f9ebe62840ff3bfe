/*
 * Hooks RestaurantPreOrderActivity into dagger.android. The subcomponent installs
 * RestaurantPreOrderModule, and its factory is stored in the injector map keyed by the activity
 * class. Injecting the activity looks up that class, creates the subcomponent, and provides the
 * activity's dependencies through it. The parent component must include this module.
 */
package com.zenvomex.di;

import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity;
import com.zenvomex.ui.preOrder.RestaurantPreOrderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the RestaurantPreOrderActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RestaurantPreOrderActivity {
  /**
   * Only Dagger reads this class; it is never instantiated.
   */
  private ActivityBindingModule_RestaurantPreOrderActivity() {
  }

  /**
   * Binds the factory under RestaurantPreOrderActivity's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantPreOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestaurantPreOrderActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = RestaurantPreOrderModule.class
  )
  public interface RestaurantPreOrderActivitySubcomponent extends AndroidInjector<RestaurantPreOrderActivity> {
    /**
     * Generated by Dagger, one subcomponent per injected activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantPreOrderActivity> {
    }
  }
}
