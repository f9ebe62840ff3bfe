/*
 * Fills the injected fields of an activity that already exists, such as one the platform created
 * itself. injectMembers sets the base class's Android injector first, then the presenter and the
 * cart manager. The static injectPresenter and injectCartManager write the package-private fields
 * directly, and the activity factory uses them too.
 */
package com.zenvomex.ui.paymentResult;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentResultActivity_MembersInjector implements MembersInjector<PaymentResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentResultContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public PaymentResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentResultContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<PaymentResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentResultContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new PaymentResultActivity_MembersInjector(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(PaymentResultActivity instance) {
    // The base-class injector goes first, then the two fields declared in PaymentResultActivity;
    // each provider is queried again on every call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectPresenter(PaymentResultActivity instance,
      PaymentResultContract.Presenter presenter) {
    // This is a direct field write, which is why presenter and cartManager cannot be private in
    // the activity.
    instance.presenter = presenter;
  }

  public static void injectCartManager(PaymentResultActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
