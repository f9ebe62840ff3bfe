/*
 * Adds PaidCreditHistoryFragment to dagger.android's injector map. The Binds/IntoMap method puts
 * its subcomponent factory under the fragment's class key, and the fragment-scoped subcomponent
 * performs the injection when that fragment is attached.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.class)
public abstract class WalletModule_PaidCreditHistoryFragment {
  /**
   * Private so nothing creates instances; Dagger reads only the declarations.
   */
  private WalletModule_PaidCreditHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaidCreditHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaidCreditHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface PaidCreditHistoryFragmentSubcomponent extends AndroidInjector<PaidCreditHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaidCreditHistoryFragment> {}
  }
}
