/*
 * Injects an already-built GatewaySelectionFragment: first DaggerFragment's child fragment
 * injector, then cartManager, each from its provider. The static injectCartManager is also used by
 * the fragment's factory.
 */
package com.zenvomex.ui.order.gateway;

import androidx.fragment.app.Fragment;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GatewaySelectionFragment_MembersInjector implements MembersInjector<GatewaySelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GatewaySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<GatewaySelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GatewaySelectionFragment_MembersInjector(childFragmentInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(GatewaySelectionFragment instance) {
    // Superclass field first, then the fragment's own field, with one get() per provider on each
    // call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectCartManager(GatewaySelectionFragment instance,
      CartManager cartManager) {
    // Direct field write, so cartManager must be visible from this package. The presenter is not
    // set here.
    instance.cartManager = cartManager;
  }
}
