/*
 * Defines the fragment-scoped subcomponent that injects ChargeWalletFragment. It puts that
 * subcomponent's factory into Dagger's injector map under the ChargeWalletFragment class key,
 * which is how a DispatchingAndroidInjector finds the injector for that fragment. The private
 * constructor stops the module from being instantiated.
 */
package com.zenvomex.ui.wallet.charge;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.class)
public abstract class ChargeWalletModule_WalletFragment {

  private ChargeWalletModule_WalletFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChargeWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChargeWalletFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface ChargeWalletFragmentSubcomponent extends AndroidInjector<ChargeWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChargeWalletFragment> {}
  }
}
