/*
 * Wires SplashActivity into dagger.android: the injector map entry keyed by SplashActivity.class
 * yields a factory for a subcomponent built from SplashModule.
 */
package com.zenvomex.di;

import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.splash.SplashModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SplashActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SplashActivity {
  private ActivityBindingModule_SplashActivity() {
  }

  /**
   * This binding takes effect only when a component lists this module; otherwise injecting
   * SplashActivity finds no factory and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Scoped objects last for one injected SplashActivity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = SplashModule.class
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
