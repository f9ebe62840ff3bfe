/*
 * Sets the injected members of a MyAddressFragment that already exists. It fills the
 * DaggerFragment injector field first and then the package-visible cartManager field. The Factory
 * reuses the static injectCartManager, so the field is assigned in only one place.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public MyAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<MyAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new MyAddressFragment_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  // Reads both providers on each call, so injecting the same fragment twice may replace
  // cartManager with a new instance, depending on the provider's scope.
  @Override
  public void injectMembers(MyAddressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  // Assigns the field directly, which is why cartManager in MyAddressFragment cannot be private.
  public static void injectCartManager(MyAddressFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
