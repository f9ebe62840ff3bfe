/*
 * Hooks PreOrderActivity into dagger.android. Its subcomponent installs TimeFilterModule rather
 * than a module named after the activity. The factory is added to the injector map keyed by
 * PreOrderActivity's class, so injecting that activity builds this subcomponent and fills its
 * fields.
 */
package com.zenvomex.di;

import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity;
import com.zenvomex.ui.preOrderTimeFilter.TimeFilterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PreOrderActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PreOrderActivity {
  /**
   * Only Dagger reads this class; it is never created.
   */
  private ActivityBindingModule_PreOrderActivity() {
  }

  /**
   * Maps PreOrderActivity's class to this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PreOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreOrderActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = TimeFilterModule.class
  )
  public interface PreOrderActivitySubcomponent extends AndroidInjector<PreOrderActivity> {
    /**
     * Generated per-injection factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreOrderActivity> {
    }
  }
}
