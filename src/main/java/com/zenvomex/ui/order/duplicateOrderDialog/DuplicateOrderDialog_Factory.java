/*
 * Creates DuplicateOrderDialog objects for Dagger. get calls the no-argument constructor, then
 * sets the android injector of the dialog's base class and the cartManager field from their
 * providers. Objects made this way have no "order" argument, so onCreate would throw unless
 * arguments are set before the dialog is added; the dialog's static instance method sets them.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateOrderDialog_Factory implements Factory<DuplicateOrderDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public DuplicateOrderDialog_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public DuplicateOrderDialog get() {
    // The dialog is constructed first, then the base-class field is injected before this class's
    // own field.
    DuplicateOrderDialog instance = newInstance();
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DuplicateOrderDialog_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static DuplicateOrderDialog_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new DuplicateOrderDialog_Factory(androidInjectorProvider, cartManagerProvider);
  }

  /**
   * Makes a plain dialog with no injection and no arguments.
   */
  public static DuplicateOrderDialog newInstance() {
    return new DuplicateOrderDialog();
  }
}
