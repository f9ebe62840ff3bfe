/*
 * Builds a ProfileFragment for Dagger: get() creates a new fragment with the no-argument
 * constructor, then fills its android injector and its cart manager from the two providers held
 * since construction. Every get() call yields a fresh, fully injected fragment. The static
 * create() wires a factory from providers, and newInstance() returns a bare fragment with nothing
 * injected.
 */
package com.zenvomex.ui.profile;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public ProfileFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public ProfileFragment get() {
    ProfileFragment instance = newInstance();
    // The android injector is set before the cart manager, the same order that
    // ProfileFragment_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProfileFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static ProfileFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new ProfileFragment_Factory(androidInjectorProvider, cartManagerProvider);
  }

  public static ProfileFragment newInstance() {
    return new ProfileFragment();
  }
}
