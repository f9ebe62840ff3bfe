/*
 * Builds OrdersPresenter instances from providers of the API interface and the orders view. get()
 * reads both providers on each call and constructs a new presenter every time. create wraps the
 * providers in a factory, and newInstance builds a presenter directly from ready values.
 */
package com.zenvomex.ui.orders;

import com.zenvomex.data.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<OrdersContract.View> viewProvider;

  public OrdersPresenter_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<OrdersContract.View> viewProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrdersPresenter get() {
    return new OrdersPresenter(apiInterfaceProvider.get(), viewProvider.get());
  }

  public static OrdersPresenter_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<OrdersContract.View> viewProvider) {
    return new OrdersPresenter_Factory(apiInterfaceProvider, viewProvider);
  }

  public static OrdersPresenter newInstance(
      ApiInterface apiInterface, OrdersContract.View view) {
    return new OrdersPresenter(apiInterface, view);
  }
}
