/*
 * Fills the injected fields of a fragment that already exists. injectMembers takes one value from
 * each of the three providers and assigns the android injector, the presenter and the cart manager
 * in that order. The static injectPresenter and injectCartManager methods write the fragment's
 * package-visible fields directly, and the fragment's factory uses them too.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SuspendedGatewaySelectionFragment_MembersInjector implements MembersInjector<SuspendedGatewaySelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SuspendedGatewaySelectionContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SuspendedGatewaySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendedGatewaySelectionContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SuspendedGatewaySelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendedGatewaySelectionContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    // Returns a new injector each time. It holds only the providers and keeps no values between
    // calls.
    return new SuspendedGatewaySelectionFragment_MembersInjector(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SuspendedGatewaySelectionFragment instance) {
    // The android injector field belongs to the DaggerFragment superclass, so its own injector
    // sets it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectPresenter(SuspendedGatewaySelectionFragment instance,
      SuspendedGatewaySelectionContract.Presenter presenter) {
    // A direct field write. It works only because this class is in the same package as the
    // fragment.
    instance.presenter = presenter;
  }

  public static void injectCartManager(SuspendedGatewaySelectionFragment instance,
      CartManager cartManager) {
    // Overwrites any earlier value, so running the injector again replaces the cart manager.
    instance.cartManager = cartManager;
  }
}
