/*
 * Writes ChooseLocationFragment's two injected fields from their providers. The factory also calls
 * its static setters directly. No android injector is set, because the fragment extends plain
 * Fragment rather than a Dagger base class.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLocationFragment_MembersInjector implements MembersInjector<ChooseLocationFragment> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  public ChooseLocationFragment_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<RealmDbHelper> dbHelperProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<ChooseLocationFragment> create(
      Provider<CartManager> cartManagerProvider, Provider<RealmDbHelper> dbHelperProvider) {
    return new ChooseLocationFragment_MembersInjector(cartManagerProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(ChooseLocationFragment instance) {
    // Each call asks both providers again, so an unscoped binding yields a new object every time.
    injectCartManager(instance, cartManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * These assignments work only because the fragment's fields are package-visible and this class
   * lives in the same package.
   */
  public static void injectCartManager(ChooseLocationFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectDbHelper(ChooseLocationFragment instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
