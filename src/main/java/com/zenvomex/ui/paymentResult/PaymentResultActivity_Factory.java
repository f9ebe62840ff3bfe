/*
 * Creates a fully injected PaymentResultActivity on request. get() builds a fresh instance through
 * the no-argument constructor, then writes the Android injector, the presenter and the cart
 * manager into it in that order, using the members-injector helpers. Each call to get() asks every
 * provider once, so whether instances are shared depends on how those providers are scoped.
 */
package com.zenvomex.ui.paymentResult;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentResultActivity_Factory implements Factory<PaymentResultActivity> {
  /**
   * Providers are stored rather than values, so dependencies are resolved on each get() and not
   * when the factory is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentResultContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public PaymentResultActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentResultContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public PaymentResultActivity get() {
    PaymentResultActivity instance = newInstance();
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    PaymentResultActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PaymentResultActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static PaymentResultActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentResultContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new PaymentResultActivity_Factory(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  /**
   * Plain construction with no fields set; callers must inject the members before the activity is
   * used.
   */
  public static PaymentResultActivity newInstance() {
    return new PaymentResultActivity();
  }
}
