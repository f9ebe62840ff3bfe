/*
 * Registers WalletActivity with the dispatching injector, keyed by its class, so injection builds
 * a subcomponent from WalletModule.
 */
package com.zenvomex.di;

import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.WalletModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the WalletActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.class
)
public abstract class ActivityBindingModule_WalletActivity {
  private ActivityBindingModule_WalletActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = WalletModule.class
  )
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    /**
     * Declared so Dagger can implement it and the module above can bind it into the map.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletActivity> {
    }
  }
}
