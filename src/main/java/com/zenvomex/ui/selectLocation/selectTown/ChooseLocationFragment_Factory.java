/*
 * Builds ChooseLocationFragment through its @Inject constructor. It then fills the cart manager
 * and database helper with the members injector's static setters, so a fragment from get() already
 * has its fields before it is ever attached. newInstance alone returns a fragment with neither
 * field set.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLocationFragment_Factory implements Factory<ChooseLocationFragment> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public ChooseLocationFragment_Factory(Provider<CartManager> cartManagerProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ChooseLocationFragment get() {
    // Constructor first, field injection after, so each get() returns a new, fully populated
    // fragment.
    ChooseLocationFragment instance = newInstance();
    ChooseLocationFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    ChooseLocationFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only; nothing is fetched from them before get().
   */
  public static ChooseLocationFragment_Factory create(Provider<CartManager> cartManagerProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    return new ChooseLocationFragment_Factory(cartManagerProvider, dbHelperProvider);
  }

  public static ChooseLocationFragment newInstance() {
    return new ChooseLocationFragment();
  }
}
