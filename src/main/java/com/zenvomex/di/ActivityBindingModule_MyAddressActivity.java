/*
 * Hooks MyAddressActivity into dagger.android. A subcomponent with MyAddressModule is declared,
 * and its factory is bound into the injector map keyed by MyAddressActivity's class. Injection
 * looks that class up, creates the subcomponent, and injects the activity through it.
 */
package com.zenvomex.di;

import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.myAddresses.MyAddressModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MyAddressActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MyAddressActivity {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private ActivityBindingModule_MyAddressActivity() {
  }

  /**
   * Adds one entry to the class-keyed factory map; a duplicate key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAddressActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = MyAddressModule.class
  )
  public interface MyAddressActivitySubcomponent extends AndroidInjector<MyAddressActivity> {
    /**
     * Generated by Dagger.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAddressActivity> {
    }
  }
}
