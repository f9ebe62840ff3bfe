/*
 * Hooks EditProfileActivity into dagger.android. The subcomponent below installs
 * EditProfileModule, and its factory is bound into a map keyed by the activity class. At injection
 * time the dispatching injector looks up the activity's class, builds the subcomponent and injects
 * the fields. The entry exists only when a parent component includes this module.
 */
package com.zenvomex.di;

import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.editProfile.EditProfileModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the EditProfileActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.class
)
public abstract class ActivityBindingModule_EditProfileActivity {
  /**
   * Private, so the abstract module is never instantiated; Dagger reads only its annotations.
   */
  private ActivityBindingModule_EditProfileActivity() {
  }

  /**
   * The key must be the exact runtime class that gets injected, because the lookup uses the
   * instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = EditProfileModule.class
  )
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    /**
     * Dagger generates this factory; it takes the activity instance and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
  }
}
