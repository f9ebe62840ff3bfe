/*
 * Builds NoteFragment objects for Dagger. get creates the fragment with its no-argument
 * constructor, then fills the base-class android injector and the cartManager field from the two
 * providers. It uses the same static injection steps as NoteFragment_MembersInjector. Each get
 * call asks both providers again, so whether the values are shared depends on those providers.
 */
package com.zenvomex.ui.order.desc;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteFragment_Factory implements Factory<NoteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartManager> cartManagerProvider;

  public NoteFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public NoteFragment get() {
    // The fragment is constructed first and its fields are set before it is returned, so a caller
    // gets it with cartManager already assigned.
    NoteFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NoteFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static NoteFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartManager> cartManagerProvider) {
    return new NoteFragment_Factory(androidInjectorProvider, cartManagerProvider);
  }

  /**
   * Static so a plain fragment can be built without providers; an object made this way gets no
   * injection.
   */
  public static NoteFragment newInstance() {
    return new NoteFragment();
  }
}
