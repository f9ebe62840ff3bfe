/*
 * Fills the injectable fields of a Fragment_Mode that already exists. injectMembers first sets
 * DaggerFragment's android injector, then the cartManager field, asking each Provider for a value
 * on every call. The static injectCartManager writes the package-private field directly. That is
 * why this class sits in the fragment's package, and why Fragment_Mode_Factory calls it too.
 */
package com.zenvomex.ui.order.select_mode;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Fragment_Mode_MembersInjector implements MembersInjector<Fragment_Mode> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<CartManager> cartManagerProvider;

    public Fragment_Mode_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<CartManager> cartManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.cartManagerProvider = cartManagerProvider;
    }

  public static MembersInjector<Fragment_Mode> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
      return new Fragment_Mode_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }



  @Override
  public void injectMembers(Fragment_Mode instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectCartManager(instance, cartManagerProvider.get());

  }

  /**
   * Plain assignment with no null check; whatever CartManager is passed, including null, is stored
   * as is.
   */
  public static void injectCartManager(Fragment_Mode instance, CartManager cartManager) {
        instance.cartManager = cartManager;
  }
}
