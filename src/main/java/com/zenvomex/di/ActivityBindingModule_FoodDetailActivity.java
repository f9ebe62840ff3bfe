/*
 * Hooks FoodDetailsActivity into dagger.android. A subcomponent that installs FoodDetailModule is
 * declared here, and its factory joins the injector map under the activity's class. When the
 * activity asks to be injected, that class key selects this factory, and the new subcomponent
 * fills the activity's fields.
 */
package com.zenvomex.di;

import com.zenvomex.ui.foodDetail.FoodDetailModule;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FoodDetailsActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_FoodDetailActivity {
  /**
   * Private constructor; the module is only ever read by Dagger and never created.
   */
  private ActivityBindingModule_FoodDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FoodDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodDetailsActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = FoodDetailModule.class
  )
  public interface FoodDetailsActivitySubcomponent extends AndroidInjector<FoodDetailsActivity> {
    /**
     * Generated by Dagger, with no extra arguments beyond the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodDetailsActivity> {
    }
  }
}
