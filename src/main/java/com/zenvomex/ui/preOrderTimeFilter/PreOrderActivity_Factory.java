/*
 * Builds a PreOrderActivity for Dagger. get creates the instance through the empty constructor,
 * then sets the presenter and cart manager fields through PreOrderActivity_MembersInjector. Each
 * value is drawn from its provider on every call.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.data.viewModels.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderActivity_Factory implements Factory<PreOrderActivity> {
  private final Provider<PreOrderTimeFilterContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public PreOrderActivity_Factory(
      Provider<PreOrderTimeFilterContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public PreOrderActivity get() {
    // Fields are set after construction because the constructor takes no arguments.
    PreOrderActivity instance = newInstance();
    PreOrderActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PreOrderActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static PreOrderActivity_Factory create(
      Provider<PreOrderTimeFilterContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new PreOrderActivity_Factory(presenterProvider, cartManagerProvider);
  }

  /**
   * Returns an instance with no fields set; injection is left to the caller.
   */
  public static PreOrderActivity newInstance() {
    return new PreOrderActivity();
  }
}
