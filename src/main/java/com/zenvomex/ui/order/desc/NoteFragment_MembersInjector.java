/*
 * Fills the injectable fields of an existing NoteFragment. injectMembers sets the DaggerFragment
 * android injector first and then cartManager, drawing each value from its provider at that
 * moment. The static injectCartManager is also called by NoteFragment_Factory, so both ways of
 * creating the fragment share one assignment step.
 */
package com.zenvomex.ui.order.desc;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public NoteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<NoteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new NoteFragment_MembersInjector(androidInjectorProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Same order as the factory: the base-class field first, then this class's own.
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the same package as
   * NoteFragment. A null argument is stored as given.
   */
  public static void injectCartManager(NoteFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
