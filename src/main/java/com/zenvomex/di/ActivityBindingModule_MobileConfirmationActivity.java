/*
 * Hooks MobileConfirmationActivity into dagger.android. The nested subcomponent uses
 * MobileConfirmationModule, and its factory goes into the class-keyed injector map. When the
 * activity is injected, its class finds this factory, a subcomponent is built, and that
 * subcomponent provides the activity's dependencies.
 */
package com.zenvomex.di;

import com.zenvomex.ui.login.MobileConfirmationActivity;
import com.zenvomex.ui.login.MobileConfirmationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MobileConfirmationActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MobileConfirmationActivity {
  /**
   * Private, so the module class is never instantiated.
   */
  private ActivityBindingModule_MobileConfirmationActivity() {
  }

  /**
   * The map key is the activity class, and the value is the subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MobileConfirmationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobileConfirmationActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = MobileConfirmationModule.class
  )
  public interface MobileConfirmationActivitySubcomponent extends AndroidInjector<MobileConfirmationActivity> {
    /**
     * Dagger implements this; it takes the activity and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MobileConfirmationActivity> {
    }
  }
}
