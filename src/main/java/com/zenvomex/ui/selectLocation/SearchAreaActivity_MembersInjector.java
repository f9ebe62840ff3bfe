/*
 * Injects a SearchAreaActivity's fields after the activity is created: the DaggerAppCompatActivity
 * android injector, two Lazy fragment holders and the MyAddressesPresenter. The fragment providers
 * are wrapped with DoubleCheck.lazy, so no fragment is built during injection. Each fragment is
 * created on the first get() of its Lazy, which SearchAreaActivity makes in setupViewPager, and
 * later get() calls on that Lazy return the same instance. The presenter, by contrast, is fetched
 * from its provider at once.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchAreaActivity_MembersInjector implements MembersInjector<SearchAreaActivity> {
  /**
   * These are the providers for the four injected members. The two fragment providers are the
   * unwrapped sources behind the Lazy fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChooseLocationFragment> chooseLocationFragmentLazyProvider;

  private final Provider<MyAddressFragment> myAddressFragmentLazyProvider;

  private final Provider<MyAddressesPresenter> myAddressesPresenterProvider;

  public SearchAreaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseLocationFragment> chooseLocationFragmentLazyProvider,
      Provider<MyAddressFragment> myAddressFragmentLazyProvider,
      Provider<MyAddressesPresenter> myAddressesPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.chooseLocationFragmentLazyProvider = chooseLocationFragmentLazyProvider;
    this.myAddressFragmentLazyProvider = myAddressFragmentLazyProvider;
    this.myAddressesPresenterProvider = myAddressesPresenterProvider;
  }

  public static MembersInjector<SearchAreaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseLocationFragment> chooseLocationFragmentLazyProvider,
      Provider<MyAddressFragment> myAddressFragmentLazyProvider,
      Provider<MyAddressesPresenter> myAddressesPresenterProvider) {
    return new SearchAreaActivity_MembersInjector(androidInjectorProvider, chooseLocationFragmentLazyProvider, myAddressFragmentLazyProvider, myAddressesPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAreaActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy caches its first result, so repeated get() calls give one fragment per Lazy
    // for this activity. A new activity instance gets new Lazy wrappers and therefore new
    // fragments.
    injectChooseLocationFragmentLazy(instance, DoubleCheck.lazy(chooseLocationFragmentLazyProvider));
    injectMyAddressFragmentLazy(instance, DoubleCheck.lazy(myAddressFragmentLazyProvider));
    // The presenter is injected last and obtained eagerly, unlike the two fragments.
    injectMyAddressesPresenter(instance, myAddressesPresenterProvider.get());
  }

  /**
   * The static setters assign fields directly, with no null checks, and need package access to
   * those fields.
   */
  public static void injectChooseLocationFragmentLazy(SearchAreaActivity instance,
      Lazy<ChooseLocationFragment> chooseLocationFragmentLazy) {
    instance.chooseLocationFragmentLazy = chooseLocationFragmentLazy;
  }

  public static void injectMyAddressFragmentLazy(SearchAreaActivity instance,
      Lazy<MyAddressFragment> myAddressFragmentLazy) {
    instance.myAddressFragmentLazy = myAddressFragmentLazy;
  }

  public static void injectMyAddressesPresenter(SearchAreaActivity instance,
      MyAddressesPresenter myAddressesPresenter) {
    instance.myAddressesPresenter = myAddressesPresenter;
  }
}
