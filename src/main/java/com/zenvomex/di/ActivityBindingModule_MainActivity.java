/*
 * Hooks MainActivity into dagger.android. The subcomponent installs MainActivityModule, and its
 * generated factory is added to the injector map under MainActivity's class. Injection looks up
 * that class, creates the subcomponent, and lets it provide the activity's dependencies.
 */
package com.zenvomex.di;

import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.main.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MainActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MainActivity {
  /**
   * Only Dagger reads this class; it is never created.
   */
  private ActivityBindingModule_MainActivity() {
  }

  /**
   * Binds the subcomponent factory as the map value for MainActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in MainActivityModule live as long as this subcomponent instance.
   */
  @ActivityScoped
  @Subcomponent(
    modules = MainActivityModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
