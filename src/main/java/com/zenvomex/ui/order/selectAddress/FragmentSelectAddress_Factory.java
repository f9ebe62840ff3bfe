/*
 * Builds FragmentSelectAddress instances for Dagger. get() constructs the fragment and fills both
 * injected members, reading each provider once per call.
 */
package com.zenvomex.ui.order.selectAddress;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentSelectAddress_Factory implements Factory<FragmentSelectAddress> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public FragmentSelectAddress_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public FragmentSelectAddress get() {
    FragmentSelectAddress instance = new FragmentSelectAddress();
    // The base DaggerFragment injector is set before the CartManager field. Provider scoping
    // decides whether these values are shared between fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FragmentSelectAddress_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static FragmentSelectAddress_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new FragmentSelectAddress_Factory(androidInjectorProvider, cartManagerProvider);
  }

  /**
   * Returns a fragment with no members injected, so cartManager stays null until it is injected
   * separately.
   */
  public static FragmentSelectAddress newInstance() {
    return new FragmentSelectAddress();
  }
}
