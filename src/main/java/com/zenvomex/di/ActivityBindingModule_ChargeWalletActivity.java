/*
 * Declares the ChargeWalletActivity injector: its subcomponent installs ChargeWalletModule, and a
 * map entry keyed by ChargeWalletActivity.class points to the subcomponent's factory.
 */
package com.zenvomex.di;

import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChargeWalletActivity {
  private ActivityBindingModule_ChargeWalletActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChargeWalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChargeWalletActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = ChargeWalletModule.class
  )
  public interface ChargeWalletActivitySubcomponent extends AndroidInjector<ChargeWalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChargeWalletActivity> {
    }
  }
}
