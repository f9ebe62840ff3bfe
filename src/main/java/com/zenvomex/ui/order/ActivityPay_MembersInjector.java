/*
 * Fills an ActivityPay that already exists with its dependencies. injectMembers first sets the
 * Android injector held by the DaggerAppCompatActivity base class, then the presenters and the
 * cart manager, then the Lazy page handles, and last the pages resolved at once, taking each value
 * from its Provider at call time. Each static inject method assigns one field and can be called on
 * its own by other injection code. All of them need ActivityPay's fields to be visible from this
 * package.
 */
package com.zenvomex.ui.order;

import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionPresenter;
import com.zenvomex.ui.order.desc.NoteFragment;
import com.zenvomex.ui.order.factor.FactorContract;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the fields of an existing ActivityPay: the presenters, the cart, the checkout pages and
 * Lazy handles to them. The setters write package-visible or public fields directly.
 */
public final class ActivityPay_MembersInjector implements MembersInjector<ActivityPay> {
  /**
   * Supplies the DispatchingAndroidInjector that the activity's base class uses to inject its
   * fragments, such as the checkout pages registered in PayModule.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PayPresenter> presenterProvider;

  private final Provider<FactorContract.Presenter> factorPresenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider;

  /**
   * These five providers back Lazy handles. injectMembers requests nothing from them; each is
   * asked only when the activity first calls get() on the matching Lazy.
   */
  private final Provider<FragmentSelectAddress> fragmentSelectAddressLazyProvider;

  private final Provider<Fragment_Mode> fragmentModeLazyProvider;

  private final Provider<NoteFragment> noteFragmentLazyProvider;

  private final Provider<FragmentFactor> fragmentFactorLazyProvider;

  private final Provider<GatewaySelectionFragment> selectionFragmentLazyProvider;

  /**
   * These three providers are called once during injectMembers, so their pages exist as soon as
   * injection returns. FragmentSelectAddress, FragmentFactor and NoteFragment each have both a
   * Lazy provider and a direct one; whether the two hand out the same object depends on how those
   * types are scoped in the graph.
   */
  private final Provider<FragmentSelectAddress> frgSelectAddressProvider;

  private final Provider<FragmentFactor> frgFactorProvider;

  private final Provider<NoteFragment> frgDescProvider;

  public ActivityPay_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PayPresenter> presenterProvider,
      Provider<FactorContract.Presenter> factorPresenterProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider,
      Provider<FragmentSelectAddress> fragmentSelectAddressLazyProvider,
      Provider<Fragment_Mode> fragmentModeLazyProvider,
      Provider<NoteFragment> noteFragmentLazyProvider,
      Provider<FragmentFactor> fragmentFactorLazyProvider,
      Provider<GatewaySelectionFragment> selectionFragmentLazyProvider,
      Provider<FragmentSelectAddress> frgSelectAddressProvider,
      Provider<FragmentFactor> frgFactorProvider,
      Provider<NoteFragment> frgDescProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.factorPresenterProvider = factorPresenterProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.gatewaySelectionPresenterProvider = gatewaySelectionPresenterProvider;
    this.fragmentSelectAddressLazyProvider = fragmentSelectAddressLazyProvider;
    this.fragmentModeLazyProvider = fragmentModeLazyProvider;
    this.noteFragmentLazyProvider = noteFragmentLazyProvider;
    this.fragmentFactorLazyProvider = fragmentFactorLazyProvider;
    this.selectionFragmentLazyProvider = selectionFragmentLazyProvider;
    this.frgSelectAddressProvider = frgSelectAddressProvider;
    this.frgFactorProvider = frgFactorProvider;
    this.frgDescProvider = frgDescProvider;
  }

  /**
   * Static entry point for obtaining this injector; it only stores the thirteen providers and
   * resolves none of them until injectMembers runs.
   */
  public static MembersInjector<ActivityPay> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PayPresenter> presenterProvider,
      Provider<FactorContract.Presenter> factorPresenterProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider,
      Provider<FragmentSelectAddress> fragmentSelectAddressLazyProvider,
      Provider<Fragment_Mode> fragmentModeLazyProvider,
      Provider<NoteFragment> noteFragmentLazyProvider,
      Provider<FragmentFactor> fragmentFactorLazyProvider,
      Provider<GatewaySelectionFragment> selectionFragmentLazyProvider,
      Provider<FragmentSelectAddress> frgSelectAddressProvider,
      Provider<FragmentFactor> frgFactorProvider,
      Provider<NoteFragment> frgDescProvider) {
    return new ActivityPay_MembersInjector(androidInjectorProvider, presenterProvider, factorPresenterProvider, cartManagerProvider, gatewaySelectionPresenterProvider, fragmentSelectAddressLazyProvider, fragmentModeLazyProvider, noteFragmentLazyProvider, fragmentFactorLazyProvider, selectionFragmentLazyProvider, frgSelectAddressProvider, frgFactorProvider, frgDescProvider);
  }

  @Override
  public void injectMembers(ActivityPay instance) {
    // The base class field goes first, so the inherited injector is in place before the subclass
    // fields. Each Provider.get() here runs its binding at this moment, once per injectMembers
    // call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFactorPresenter(instance, factorPresenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectGatewaySelectionPresenter(instance, gatewaySelectionPresenterProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy asks the provider
    // once and every later get() returns that cached instance, with the first call synchronized
    // across threads.
    injectFragmentSelectAddressLazy(instance, DoubleCheck.lazy(fragmentSelectAddressLazyProvider));
    injectFragmentModeLazy(instance, DoubleCheck.lazy(fragmentModeLazyProvider));
    injectNoteFragmentLazy(instance, DoubleCheck.lazy(noteFragmentLazyProvider));
    injectFragmentFactorLazy(instance, DoubleCheck.lazy(fragmentFactorLazyProvider));
    injectSelectionFragmentLazy(instance, DoubleCheck.lazy(selectionFragmentLazyProvider));
    // Each call stores whatever the provider's binding yields; calling injectMembers twice on one
    // activity overwrites these fields with new lookups.
    injectFrgSelectAddress(instance, frgSelectAddressProvider.get());
    injectFrgFactor(instance, frgFactorProvider.get());
    injectFrgDesc(instance, frgDescProvider.get());
  }

  /**
   * Plain field writes with no null check; a null argument simply leaves the field null.
   */
  public static void injectPresenter(ActivityPay instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFactorPresenter(ActivityPay instance, FactorContract.Presenter factorPresenter) {
    instance.factorPresenter = factorPresenter;
  }

  public static void injectCartManager(ActivityPay instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectGatewaySelectionPresenter(ActivityPay instance, GatewaySelectionPresenter gatewaySelectionPresenter) {
    instance.gatewaySelectionPresenter = gatewaySelectionPresenter;
  }

  /**
   * Stores the handle, not a fragment: the page is built only when the activity calls get() on it.
   */
  public static void injectFragmentSelectAddressLazy(ActivityPay instance, Lazy<FragmentSelectAddress> fragmentSelectAddressLazy) {
    instance.fragmentSelectAddressLazy = fragmentSelectAddressLazy;
  }

  public static void injectFragmentModeLazy(ActivityPay instance, Lazy<Fragment_Mode> fragmentModeLazy) {
    instance.fragmentModeLazy = fragmentModeLazy;
  }

  public static void injectNoteFragmentLazy(ActivityPay instance, Lazy<NoteFragment> noteFragmentLazy) {
    instance.noteFragmentLazy = noteFragmentLazy;
  }

  public static void injectFragmentFactorLazy(ActivityPay instance, Lazy<FragmentFactor> fragmentFactorLazy) {
    instance.fragmentFactorLazy = fragmentFactorLazy;
  }

  public static void injectSelectionFragmentLazy(ActivityPay instance, Lazy<GatewaySelectionFragment> selectionFragmentLazy) {
    instance.selectionFragmentLazy = selectionFragmentLazy;
  }

  /**
   * Stores a fragment that already exists, unlike the Lazy setters above.
   */
  public static void injectFrgSelectAddress(ActivityPay instance, FragmentSelectAddress frgSelectAddress) {
    instance.frgSelectAddress = frgSelectAddress;
  }

  public static void injectFrgFactor(ActivityPay instance, FragmentFactor frgFactor) {
    instance.frgFactor = frgFactor;
  }

  public static void injectFrgDesc(ActivityPay instance, NoteFragment frgDesc) {
    instance.frgDesc = frgDesc;
  }
}
