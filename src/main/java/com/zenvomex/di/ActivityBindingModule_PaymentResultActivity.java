/*
 * Hooks PaymentResultActivity into dagger.android. The subcomponent installs PaymentResultModule,
 * and its factory is stored in the injector map under the activity class. An injection request for
 * PaymentResultActivity finds this entry by class, builds a subcomponent, and that subcomponent
 * satisfies the activity's dependencies.
 */
package com.zenvomex.di;

import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.ui.paymentResult.PaymentResultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PaymentResultActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PaymentResultActivity {
  /**
   * Private so the abstract module cannot be constructed.
   */
  private ActivityBindingModule_PaymentResultActivity() {
  }

  /**
   * The key must match PaymentResultActivity exactly, or the lookup finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentResultActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = PaymentResultModule.class
  )
  public interface PaymentResultActivitySubcomponent extends AndroidInjector<PaymentResultActivity> {
    /**
     * Dagger generates the factory; the activity instance is its only input.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentResultActivity> {
    }
  }
}
