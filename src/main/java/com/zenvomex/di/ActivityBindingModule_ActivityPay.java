/*
 * Registers an injector for ActivityPay. A subcomponent built with PayModule has its factory bound
 * into the class-keyed map that dagger.android reads when it injects an ActivityPay instance.
 */
package com.zenvomex.di;

import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.PayModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.class
)
public abstract class ActivityBindingModule_ActivityPay {
  /**
   * The constructor is private; Dagger only reads the class and never creates an instance of it.
   */
  private ActivityBindingModule_ActivityPay() {
  }

  @Binds
  @IntoMap
  @ClassKey(ActivityPay.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityPaySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = PayModule.class
  )
  public interface ActivityPaySubcomponent extends AndroidInjector<ActivityPay> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityPay> {
    }
  }
}
