/*
 * Builds Fragment_Mode instances for Dagger. get() creates the fragment through the no-argument
 * newInstance and then sets its fields after construction. It first sets the
 * DispatchingAndroidInjector that DaggerFragment needs, then the cartManager field. Each value is
 * taken from its Provider on every call.
 */
package com.zenvomex.ui.order.select_mode;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Fragment_Mode_Factory implements Factory<Fragment_Mode> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public Fragment_Mode_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public Fragment_Mode get() {
    Fragment_Mode instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Uses the static setter in Fragment_Mode_MembersInjector, so the field is written the same
    // way here as in injectMembers.
    Fragment_Mode_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static Fragment_Mode_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new Fragment_Mode_Factory(androidInjectorProvider, cartManagerProvider);
  }

  public static Fragment_Mode newInstance() {
    return new Fragment_Mode();
  }
}
