/*
 * Gives AddAddressActivity its own activity-scoped subcomponent with AddAddressModule, and puts
 * that subcomponent's factory into the map of AndroidInjector factories keyed by class.
 */
package com.zenvomex.di;

import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.addAddress.AddAddressModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddAddressActivity {
  private ActivityBindingModule_AddAddressActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAddressActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = AddAddressModule.class
  )
  public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAddressActivity> {
    }
  }
}
