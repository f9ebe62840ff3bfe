/*
 * Creates FragmentFactor instances with their members already filled. It first sets the Android
 * injector kept by the base fragment, then the cart manager. Both come from their providers each
 * time a fragment is created, so every fragment gets whatever instances the providers return at
 * that moment.
 */
package com.zenvomex.ui.order.factor;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentFactor_Factory implements Factory<FragmentFactor> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public FragmentFactor_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public FragmentFactor get() {
    FragmentFactor instance = new FragmentFactor();
    // The base fragment's member is injected before the fragment's own field, the same order that
    // FragmentFactor_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FragmentFactor_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static FragmentFactor_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new FragmentFactor_Factory(androidInjectorProvider, cartManagerProvider);
  }

  /**
   * Returns a fragment with nothing injected, so its Android injector and cart manager stay unset
   * until they are injected separately.
   */
  public static FragmentFactor newInstance() {
    return new FragmentFactor();
  }
}
