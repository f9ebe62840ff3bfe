/*
 * Registers how SignUpActivity is injected: its class keys a factory that builds an
 * activity-scoped subcomponent using SignUpModule.
 */
package com.zenvomex.di;

import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.signup.SignUpModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SignUpActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SignUpActivity {
  /**
   * Private so the module cannot be created; all its members are abstract.
   */
  private ActivityBindingModule_SignUpActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = SignUpModule.class
  )
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {
    }
  }
}
