/*
 * Fills the injectable members of a FragmentFactor that already exists: the Android injector held
 * by its base fragment, and its cart manager. Both providers are read again on each injectMembers
 * call, so injecting the same fragment twice overwrites both members with whatever the providers
 * return then. The static injectCartManager is also used by FragmentFactor_Factory, so both
 * classes set the field the same way.
 */
package com.zenvomex.ui.order.factor;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentFactor_MembersInjector implements MembersInjector<FragmentFactor> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public FragmentFactor_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<FragmentFactor> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new FragmentFactor_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(FragmentFactor instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base class member comes first, then the fragment's own field. Neither step depends on
    // the other's value.
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * The field is written directly, so cartManager has to stay visible inside this package. Making
   * it private would break this assignment.
   */
  public static void injectCartManager(FragmentFactor instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
