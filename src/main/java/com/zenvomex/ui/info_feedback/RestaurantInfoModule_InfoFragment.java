/*
 * Registers an AndroidInjector factory for InfoFragment in the class-keyed injector map, backed by
 * a fragment-scoped subcomponent. The dispatching injector looks this entry up by the fragment's
 * class whenever an InfoFragment is injected.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.info_feedback.info.InfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.class)
public abstract class RestaurantInfoModule_InfoFragment {
  /**
   * Never instantiated; only its declarations are used.
   */
  private RestaurantInfoModule_InfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoFragment> {}
  }
}
