/*
 * Fills the injectable fields of a DelinoApplication from three providers: the dispatching
 * injector declared on the base class, the Realm database helper and the fragment injector.
 * injectMembers asks every provider for a value on each call, in a fixed order with the base class
 * field first. The static inject methods each assign one field and can be used without an instance
 * of this class.
 */
package com.zenvomex.application;

import androidx.fragment.app.Fragment;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DelinoApplication_MembersInjector implements MembersInjector<DelinoApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RealmDbHelper> dbHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public DelinoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Same as the constructor; the providers are only stored, so nothing is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<DelinoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RealmDbHelper> dbHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new DelinoApplication_MembersInjector(androidInjectorProvider, dbHelperProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DelinoApplication instance) {
    // The base class field is set through the base class's own injector helper, so it is filled
    // before the subclass fields.
    DaggerMultiDexApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so dbHelper must be visible from this package; a null argument is
   * stored as it is.
   */
  public static void injectDbHelper(DelinoApplication instance, RealmDbHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Same pattern as injectDbHelper, for the fragment injector field.
   */
  public static void injectSupportFragmentInjector(DelinoApplication instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
