/*
 * Registers CouponActivity with dagger.android by declaring a CouponModule subcomponent and
 * binding its factory into the class-keyed injector map.
 */
package com.zenvomex.di;

import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.coupon.CouponModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CouponActivity {
  private ActivityBindingModule_CouponActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CouponActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = CouponModule.class
  )
  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponActivity> {
    }
  }
}
