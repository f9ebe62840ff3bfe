/*
 * Lets SearchAreaActivity be injected: the dispatching injector looks its class up in a map and
 * builds a fresh subcomponent with SearchAreaModule for each instance.
 */
package com.zenvomex.di;

import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.selectLocation.SearchAreaModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SearchAreaActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SearchAreaActivity {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private ActivityBindingModule_SearchAreaActivity() {
  }

  /**
   * Puts the subcomponent factory into the class-keyed injector map; a second binding under the
   * same key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchAreaActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchAreaActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = SearchAreaModule.class
  )
  public interface SearchAreaActivitySubcomponent extends AndroidInjector<SearchAreaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAreaActivity> {
    }
  }
}
