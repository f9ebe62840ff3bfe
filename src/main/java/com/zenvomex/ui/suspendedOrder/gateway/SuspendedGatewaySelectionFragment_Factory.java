/*
 * Builds SuspendedGatewaySelectionFragment for Dagger. get creates the fragment through
 * newInstance, then fills its injected fields from three providers using the static methods of
 * DaggerFragment_MembersInjector and SuspendedGatewaySelectionFragment_MembersInjector. Each get
 * call asks every provider again and returns a new fragment.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for Dagger to construct {@link SuspendedGatewaySelectionFragment}.
 */
public final class SuspendedGatewaySelectionFragment_Factory implements Factory<SuspendedGatewaySelectionFragment> {
  /**
   * Providers are stored instead of their values, so every get call resolves them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SuspendedGatewaySelectionContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SuspendedGatewaySelectionFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendedGatewaySelectionContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public SuspendedGatewaySelectionFragment get() {
    // The fragment is built through its no-argument constructor, then the android injector,
    // presenter and cart manager are assigned to its fields in that order.
    SuspendedGatewaySelectionFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SuspendedGatewaySelectionFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SuspendedGatewaySelectionFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same providers as the constructor.
   */
  public static SuspendedGatewaySelectionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendedGatewaySelectionContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SuspendedGatewaySelectionFragment_Factory(androidInjectorProvider, presenterProvider, cartManagerProvider);
  }

  /**
   * Plain construction with nothing injected. presenter and cartManager stay null until an
   * injector sets them, and then the fragment's null checks skip its requests.
   */
  public static SuspendedGatewaySelectionFragment newInstance() {
    return new SuspendedGatewaySelectionFragment();
  }
}
