/*
 * Builds MyAddressFragment instances for the Dagger graph. It first calls the Inject constructor
 * and then sets the injected members in order: first the dispatching Android injector from
 * DaggerFragment, then the CartManager. Each get() returns a new, fully injected fragment, and
 * each call reads both providers again.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAddressFragment_Factory implements Factory<MyAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public MyAddressFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public MyAddressFragment get() {
    MyAddressFragment instance = newInstance();
    // Field injection runs after construction, so the constructor itself must not use cartManager
    // or the injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Uses the static helper of the members injector, so both creation paths set the field the
    // same way.
    MyAddressFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static MyAddressFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new MyAddressFragment_Factory(androidInjectorProvider, cartManagerProvider);
  }

  public static MyAddressFragment newInstance() {
    // Calls only the empty Inject constructor; no members are set at this point.
    return new MyAddressFragment();
  }
}
