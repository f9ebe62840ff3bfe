/*
 * Registers an AndroidInjector factory for FeedBackFragment in the class-keyed injector map,
 * backed by a fragment-scoped subcomponent. When a FeedBackFragment asks to be injected, the
 * dispatching injector finds this entry by its class and uses the subcomponent to fill its fields.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.class)
public abstract class RestaurantInfoModule_FeedBackFragment {
  /**
   * Private constructor: the module is read for its declarations and never instantiated.
   */
  private RestaurantInfoModule_FeedBackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedBackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedBackFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface FeedBackFragmentSubcomponent extends AndroidInjector<FeedBackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedBackFragment> {}
  }
}
