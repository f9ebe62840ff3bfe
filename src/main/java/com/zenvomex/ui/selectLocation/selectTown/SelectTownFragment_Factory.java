/*
 * Builds SelectTownFragment instances for Dagger. get first constructs the fragment with its
 * no-argument constructor, then fills the child fragment injector, the database helper and the
 * cart manager from their providers, in that order. Each get call makes a new fragment and asks
 * each provider again.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import androidx.fragment.app.Fragment;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTownFragment_Factory implements Factory<SelectTownFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SelectTownFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public SelectTownFragment get() {
    SelectTownFragment instance = new SelectTownFragment();
    // The DaggerFragment base field is set first, and the fragment's own two fields are set next
    // through the static setters of SelectTownFragment_MembersInjector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SelectTownFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    SelectTownFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static SelectTownFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SelectTownFragment_Factory(childFragmentInjectorProvider, dbHelperProvider, cartManagerProvider);
  }

  /**
   * Only constructs the fragment, so all three injected fields stay null until a members injector
   * runs.
   */
  public static SelectTownFragment newInstance() {
    return new SelectTownFragment();
  }
}
