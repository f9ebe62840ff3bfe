/*
 * Dagger members injector for CouponActivity: injectMembers pulls one instance from each provider
 * and writes it into the activity, first the Android injector of the DaggerAppCompatActivity base,
 * then the presenter, then the cart manager. The static inject methods each do a single field
 * write and can be called on their own; they depend on those fields staying non-private in the
 * same package.
 */
package com.zenvomex.ui.coupon;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of an existing CouponActivity; the setters write its package-visible fields
 * directly.
 */
public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Providers are asked at injection time, so the binding's scope decides whether each injection
   * gets a new instance.
   */
  private final Provider<CouponContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CouponActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CouponContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CouponContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new CouponActivity_MembersInjector(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // The base class's field is set through its own injector, because it belongs to
    // DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectPresenter(CouponActivity instance, CouponContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCartManager(CouponActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
