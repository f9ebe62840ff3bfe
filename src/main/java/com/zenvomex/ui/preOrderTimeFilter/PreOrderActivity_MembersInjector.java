/*
 * Sets the injected fields of an existing PreOrderActivity for Dagger, presenter first and then
 * cart manager, each taken from its provider when injectMembers runs. The static setters let
 * PreOrderActivity_Factory assign the same fields without an injector instance.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderActivity_MembersInjector implements MembersInjector<PreOrderActivity> {
  private final Provider<PreOrderTimeFilterContract.Presenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public PreOrderActivity_MembersInjector(
      Provider<PreOrderTimeFilterContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<PreOrderActivity> create(
      Provider<PreOrderTimeFilterContract.Presenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new PreOrderActivity_MembersInjector(presenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(PreOrderActivity instance) {
    // Providers are asked again on each call, so whether the same objects come back depends on how
    // they are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectPresenter(PreOrderActivity instance,
      PreOrderTimeFilterContract.Presenter presenter) {
    // Writes the package-visible field directly, which only works from the activity's own package.
    instance.presenter = presenter;
  }

  public static void injectCartManager(PreOrderActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
