/*
 * Fills the injected fields of an already constructed SelectTownFragment. injectMembers takes one
 * value from each provider and assigns the child fragment injector, the database helper and the
 * cart manager in turn. The static setters let SelectTownFragment_Factory reuse the same
 * assignments when it builds the fragment itself.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import androidx.fragment.app.Fragment;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectTownFragment_MembersInjector implements MembersInjector<SelectTownFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SelectTownFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SelectTownFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SelectTownFragment_MembersInjector(childFragmentInjectorProvider, dbHelperProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SelectTownFragment instance) {
    // Each call asks every provider again, so whether the instances are shared depends on each
    // provider's scope.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why dbHelper and cartManager in the
   * fragment are not private.
   */
  public static void injectDbHelper(SelectTownFragment instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectCartManager(SelectTownFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
