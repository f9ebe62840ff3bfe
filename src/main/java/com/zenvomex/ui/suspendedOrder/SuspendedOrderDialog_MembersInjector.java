/*
 * Fills the injected fields of a SuspendedOrderDialog from three providers: the Android injector,
 * the dialog's presenter and the cart manager. injectMembers takes one value from each provider
 * per call and hands it to the static setters, which write the dialog's fields directly. The
 * Android injector is set first, through the superclass's own injector helper.
 */
package com.zenvomex.ui.suspendedOrder;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every injectMembers call draws its own value from each of
 * the three.
 */
public final class SuspendedOrderDialog_MembersInjector implements MembersInjector<SuspendedOrderDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SuspendedOrderDialogPresenter> suspendedOrderDialogPresenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SuspendedOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendedOrderDialogPresenter> suspendedOrderDialogPresenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.suspendedOrderDialogPresenterProvider = suspendedOrderDialogPresenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SuspendedOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendedOrderDialogPresenter> suspendedOrderDialogPresenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SuspendedOrderDialog_MembersInjector(androidInjectorProvider, suspendedOrderDialogPresenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SuspendedOrderDialog instance) {
    // The superclass field is filled before the dialog's own two fields, so all three are set once
    // this call returns; a provider that throws leaves the later fields unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSuspendedOrderDialogPresenter(instance, suspendedOrderDialogPresenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Static so the assignment can be used without an injector instance; it writes the field
   * directly with no null check, so the field must stay visible within the package.
   */
  public static void injectSuspendedOrderDialogPresenter(SuspendedOrderDialog instance,
      SuspendedOrderDialogPresenter suspendedOrderDialogPresenter) {
    instance.suspendedOrderDialogPresenter = suspendedOrderDialogPresenter;
  }

  public static void injectCartManager(SuspendedOrderDialog instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
