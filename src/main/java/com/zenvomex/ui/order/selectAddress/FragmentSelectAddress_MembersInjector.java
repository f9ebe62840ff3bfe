/*
 * Fills the dependencies of an existing FragmentSelectAddress. injectMembers sets the
 * DaggerFragment android injector first and then the cartManager field, reading one value from
 * each provider per call.
 */
package com.zenvomex.ui.order.selectAddress;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSelectAddress_MembersInjector
    implements MembersInjector<FragmentSelectAddress> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public FragmentSelectAddress_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<FragmentSelectAddress> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new FragmentSelectAddress_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(FragmentSelectAddress instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the field directly, so cartManager must stay non-private and in this package.
   * FragmentSelectAddress_Factory also uses this method.
   */
  public static void injectCartManager(FragmentSelectAddress instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
