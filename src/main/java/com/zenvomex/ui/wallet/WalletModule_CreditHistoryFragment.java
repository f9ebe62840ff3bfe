/*
 * Registers a fragment-scoped subcomponent that injects AllCreditHistoryFragment. The IntoMap
 * binding adds its factory to the injector-factory map under the fragment's class key, where
 * dagger.android finds it when such a fragment requests injection.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.class)
public abstract class WalletModule_CreditHistoryFragment {
  /**
   * Private constructor: the class only carries module declarations and is never instantiated.
   */
  private WalletModule_CreditHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllCreditHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllCreditHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AllCreditHistoryFragmentSubcomponent extends AndroidInjector<AllCreditHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllCreditHistoryFragment> {}
  }
}
