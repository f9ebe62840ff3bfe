/*
 * Connects AddToBookmarkActivity to dagger.android: the module declares a subcomponent that
 * installs AddToBookmarkModule, and binds that subcomponent's factory under the activity's class.
 */
package com.zenvomex.di;

import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddToBookmarkActivity {
  private ActivityBindingModule_AddToBookmarkActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddToBookmarkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddToBookmarkActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = AddToBookmarkModule.class
  )
  public interface AddToBookmarkActivitySubcomponent extends AndroidInjector<AddToBookmarkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddToBookmarkActivity> {
    }
  }
}
