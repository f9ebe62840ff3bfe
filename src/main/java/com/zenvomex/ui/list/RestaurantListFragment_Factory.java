/*
 * Builds a RestaurantListFragment with its no-argument constructor and then fills its dependencies
 * from four providers. get() creates the instance and sets the Android injector through the base
 * DaggerFragment injector. It then sets the presenter, database helper and cart manager through
 * the static setters of RestaurantListFragment_MembersInjector. Each get() call asks every
 * provider again, so whether dependencies are shared depends on how those providers are scoped.
 */
package com.zenvomex.ui.list;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListFragment_Factory implements Factory<RestaurantListFragment> {
  // Providers are kept instead of values so that each get() call resolves its dependencies at that
  // moment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestaurantListContract.Presenter> presenterProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public RestaurantListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantListContract.Presenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider, Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public RestaurantListFragment get() {
    // Fields are assigned only after construction, so none of the injected members can be used
    // inside the fragment's constructor.
    RestaurantListFragment instance = newInstance();
    // The base-class injector field is set first, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    RestaurantListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RestaurantListFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    RestaurantListFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static RestaurantListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestaurantListContract.Presenter> presenterProvider,
      Provider<RealmDbHelper> dbHelperProvider, Provider<CartManager> cartManagerProvider) {
    return new RestaurantListFragment_Factory(androidInjectorProvider, presenterProvider, dbHelperProvider, cartManagerProvider);
  }

  // Static, so a caller can construct the fragment without a factory instance and inject its
  // members separately.
  public static RestaurantListFragment newInstance() {
    return new RestaurantListFragment();
  }
}
