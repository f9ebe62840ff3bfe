/*
 * Hooks InviteHistoryActivity into dagger.android. The nested subcomponent brings in
 * InviteHistoryModule, and its factory is stored in the multibound injector map under the activity
 * class. Injecting an InviteHistoryActivity finds this entry, creates a fresh subcomponent and
 * uses it to satisfy that activity's dependencies.
 */
package com.zenvomex.di;

import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.invite.InviteHistoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the InviteHistoryActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.class
)
public abstract class ActivityBindingModule_InviteHistoryActivity {
  /**
   * Prevents instantiation; only the annotations matter.
   */
  private ActivityBindingModule_InviteHistoryActivity() {
  }

  /**
   * Each ClassKey may appear once in the map, so a second binding for the same activity would be a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteHistoryActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = InviteHistoryModule.class
  )
  public interface InviteHistoryActivitySubcomponent extends AndroidInjector<InviteHistoryActivity> {
    /**
     * Creates one subcomponent per injected activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteHistoryActivity> {
    }
  }
}
