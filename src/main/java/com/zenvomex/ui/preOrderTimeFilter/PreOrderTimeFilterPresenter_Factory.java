/*
 * Creates the presenter from its two dependencies and resolves both providers again on every
 * get().
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PreOrderTimeFilterPresenter from providers for the API and the view.
 */
public final class PreOrderTimeFilterPresenter_Factory implements Factory<PreOrderTimeFilterPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<PreOrderTimeFilterContract.View> viewProvider;

  public PreOrderTimeFilterPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<PreOrderTimeFilterContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PreOrderTimeFilterPresenter get() {
    // Returns a new presenter on every call; the @ActivityScoped @Binds in TimeFilterModule is
    // what limits the graph to one per activity.
    return new PreOrderTimeFilterPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static PreOrderTimeFilterPresenter_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<PreOrderTimeFilterContract.View> viewProvider) {
    return new PreOrderTimeFilterPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  /**
   * Builds a presenter straight from dependencies already at hand, without touching this factory's
   * stored providers.
   */
  public static PreOrderTimeFilterPresenter newInstance(ApiInterface apiInterface,
      PreOrderTimeFilterContract.View view) {
    return new PreOrderTimeFilterPresenter(apiInterface, view);
  }
}
