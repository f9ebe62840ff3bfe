/*
 * Fills the fields of a ProfileFragment that already exists. injectMembers() takes a value from
 * each provider at call time. It passes the dispatching android injector to the DaggerFragment
 * injector, then sets cartManager directly. The static injectCartManager is also called by
 * ProfileFragment_Factory, so both paths set that field the same way.
 */
package com.zenvomex.ui.profile;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the field directly, so ProfileFragment.cartManager must stay non-private and in this
   * package for this to compile.
   */
  public static void injectCartManager(ProfileFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
