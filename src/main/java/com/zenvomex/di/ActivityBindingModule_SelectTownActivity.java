/*
 * Makes SelectTownActivity injectable through the dispatching injector, which finds this factory
 * by class and creates one subcomponent per activity instance.
 */
package com.zenvomex.di;

import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SelectTownActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SelectTownActivity {
  private ActivityBindingModule_SelectTownActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectTownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectTownActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = SelectTownModule.class
  )
  public interface SelectTownActivitySubcomponent extends AndroidInjector<SelectTownActivity> {
    /**
     * Takes the activity and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectTownActivity> {
    }
  }
}
