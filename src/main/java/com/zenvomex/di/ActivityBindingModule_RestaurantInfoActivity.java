/*
 * Hooks RestaurantInfoActivity into dagger.android. The nested subcomponent installs
 * RestaurantInfoModule, and its factory joins the injector map under the activity's class. When
 * that activity asks to be injected, the class key picks this factory, and the new subcomponent
 * fills the activity's fields.
 */
package com.zenvomex.di;

import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the RestaurantInfoActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_RestaurantInfoActivity {
  /**
   * Prevents construction; only the annotations are used.
   */
  private ActivityBindingModule_RestaurantInfoActivity() {
  }

  /**
   * The lookup is by the exact runtime class, so a subclass of RestaurantInfoActivity would not
   * match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestaurantInfoActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = RestaurantInfoModule.class
  )
  public interface RestaurantInfoActivitySubcomponent extends AndroidInjector<RestaurantInfoActivity> {
    /**
     * Generated by Dagger.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantInfoActivity> {
    }
  }
}
