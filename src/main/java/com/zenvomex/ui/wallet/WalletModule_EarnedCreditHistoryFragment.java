/*
 * Declares the fragment-scoped subcomponent for EarnedCreditFragment and enters its factory into
 * the injector map, keyed by that fragment class. dagger.android uses that entry to build an
 * injector when an EarnedCreditFragment asks for its dependencies.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.class)
public abstract class WalletModule_EarnedCreditHistoryFragment {
  /**
   * Never instantiated; it exists only for its annotations and abstract binding.
   */
  private WalletModule_EarnedCreditHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EarnedCreditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarnedCreditFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface EarnedCreditFragmentSubcomponent extends AndroidInjector<EarnedCreditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EarnedCreditFragment> {}
  }
}
