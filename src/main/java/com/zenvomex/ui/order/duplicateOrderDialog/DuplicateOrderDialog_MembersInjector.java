/*
 * Fills the fields of an existing DuplicateOrderDialog. injectMembers draws the android injector
 * and a CartManager from their providers and stores them, base class first. injectCartManager is
 * static and shared with DuplicateOrderDialog_Factory, so both ways of creating the dialog set the
 * field the same way. Each injectMembers call fetches values from the providers again.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DuplicateOrderDialog_MembersInjector implements MembersInjector<DuplicateOrderDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public DuplicateOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<DuplicateOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new DuplicateOrderDialog_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(DuplicateOrderDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the dialog's package. A
   * null argument is stored as given.
   */
  public static void injectCartManager(DuplicateOrderDialog instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
