/*
 * Builds GatewaySelectionFragment for Dagger. get() creates a new fragment with the no-argument
 * constructor, then sets DaggerFragment's child fragment injector and the fragment's CartManager
 * from their providers, in that order. Every call returns a new instance.
 */
package com.zenvomex.ui.order.gateway;

import androidx.fragment.app.Fragment;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewaySelectionFragment_Factory implements Factory<GatewaySelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GatewaySelectionFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public GatewaySelectionFragment get() {
    // The fields are written only after construction, so the constructor itself cannot use any
    // injected value.
    GatewaySelectionFragment instance = newInstance();
    // The superclass field is set by DaggerFragment's injector and cartManager by this fragment's
    // own static setter, so each field has a single place that writes it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GatewaySelectionFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static GatewaySelectionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GatewaySelectionFragment_Factory(childFragmentInjectorProvider, cartManagerProvider);
  }

  /**
   * Returns a fragment with nothing injected; a caller using it directly must inject it before
   * use.
   */
  public static GatewaySelectionFragment newInstance() {
    return new GatewaySelectionFragment();
  }
}
