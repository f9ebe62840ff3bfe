package com.zenvomex.di;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.login.MobileConfirmationActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.WalletContract;
import com.zenvomex.ui.wallet.WalletModule_CreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_EarnedCreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_PaidCreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletPresenter;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity_MembersInjector;
import com.zenvomex.ui.wallet.charge.ChargeWalletFragment;
import com.zenvomex.ui.wallet.charge.ChargeWalletFragment_Factory;
import com.zenvomex.ui.wallet.charge.ChargeWalletModule_WalletFragment;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector for the app. Each field below holds the factory provider for one screen's
 * subcomponent. Nested subcomponents read these fields when they are built, so every one must be
 * assigned before any activity or fragment subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider for the wallet screen's subcomponent factory. It is keyed under WalletActivity.class
   * in every injector map below.
   */
  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory>
      walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>
      chargeWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>
      messageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>
      foodDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>
      selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory>
      activityPaySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>
      duplicateOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory>
      suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory>
      gatewaySelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>
      searchAreaActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
      restaurantActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>
      preOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory>
      restaurantPreOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory>
      paymentResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>
      myAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory>
      locationDetectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory>
      restaurantListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory>
      inviteHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory>
      restaurantInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>
      addToBookmarkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory>
      mobileConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Per-activity graph for WalletActivity. It keeps its own factory providers for its three
   * credit-history fragments, plus one provider per fragment and one for the wallet view and
   * presenter. This lets the fragments be dispatched from inside this activity.
   */
  private final class WalletActivitySubcomponentImpl
      implements ActivityBindingModule_WalletActivity.WalletActivitySubcomponent {
    private Provider<WalletActivity> arg0Provider;

    private Provider<WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory>
        allCreditHistoryFragmentSubcomponentFactoryProvider;

    private Provider<WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.Factory>
        earnedCreditFragmentSubcomponentFactoryProvider;

    private Provider<WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.Factory>
        paidCreditHistoryFragmentSubcomponentFactoryProvider;

    private Provider<WalletPresenter> walletPresenterProvider;

    private Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider;

    private Provider<EarnedCreditFragment> earnedCreditFragmentProvider;

    private Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider;

    private Provider<WalletContract.View> provideWalletViewProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * The activity instance is passed straight to initialize, so every provider in this graph is
     * wired before the constructor returns.
     */
    private WalletActivitySubcomponentImpl(WalletActivity activity) {

      initialize(activity);
    }
  }

  /**
   * Per-activity graph for ChargeWalletActivity. It adds one child binding, ChargeWalletFragment,
   * on top of the 28 app-level entries. This gives 29 keys in each injector map it builds.
   */
  private final class ChargeWalletActivitySubcomponentImpl
      implements ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent {
    private Provider<ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory>
        chargeWalletFragmentSubcomponentFactoryProvider;

    private Provider<ChargeWalletFragment> chargeWalletFragmentProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * All wiring happens in initialize. An instance is only usable once that call has returned.
     */
    private ChargeWalletActivitySubcomponentImpl(ChargeWalletActivity activity) {

      initialize(activity);
    }

    /**
     * The raw Provider casts let factory providers of concrete subcomponent types sit in one map
     * whose value type is the wildcard AndroidInjector.Factory. This is why unchecked warnings are
     * suppressed here.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a fresh map on every call. The capacity of 29 equals the 28 app-level keys plus
      // ChargeWalletFragment. Adding or removing a put without changing this number only affects
      // the initial sizing, not correctness.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              MobileConfirmationActivity.class,
              (Provider) mobileConfirmationActivitySubcomponentFactoryProvider)
          .put(
              AddToBookmarkActivity.class,
              (Provider) addToBookmarkActivitySubcomponentFactoryProvider)
          .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              RestaurantInfoActivity.class,
              (Provider) restaurantInfoActivitySubcomponentFactoryProvider)
          .put(
              InviteHistoryActivity.class,
              (Provider) inviteHistoryActivitySubcomponentFactoryProvider)
          .put(
              RestaurantListFragment.class,
              (Provider) restaurantListFragmentSubcomponentFactoryProvider)
          .put(
              LocationDetectionActivity.class,
              (Provider) locationDetectionActivitySubcomponentFactoryProvider)
          .put(MyAddressActivity.class, (Provider) myAddressActivitySubcomponentFactoryProvider)
          .put(
              PaymentResultActivity.class,
              (Provider) paymentResultActivitySubcomponentFactoryProvider)
          .put(
              RestaurantPreOrderActivity.class,
              (Provider) restaurantPreOrderActivitySubcomponentFactoryProvider)
          .put(PreOrderActivity.class, (Provider) preOrderActivitySubcomponentFactoryProvider)
          .put(RestaurantActivity.class, (Provider) restaurantActivitySubcomponentFactoryProvider)
          .put(SearchAreaActivity.class, (Provider) searchAreaActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(
              GatewaySelectionActivity.class,
              (Provider) gatewaySelectionActivitySubcomponentFactoryProvider)
          .put(
              SuspendedOrderDialog.class,
              (Provider) suspendedOrderDialogSubcomponentFactoryProvider)
          .put(
              DuplicateOrderDialog.class,
              (Provider) duplicateOrderDialogSubcomponentFactoryProvider)
          .put(ActivityPay.class, (Provider) activityPaySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(SelectTownActivity.class, (Provider) selectTownActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
          .put(ChargeWalletActivity.class, (Provider) chargeWalletActivitySubcomponentFactoryProvider)
          .put(MessageActivity.class, (Provider) messageActivitySubcomponentFactoryProvider)
          .put(FoodDetailsActivity.class, (Provider) foodDetailsActivitySubcomponentFactoryProvider)
          .put(
              ChargeWalletFragment.class,
              (Provider) chargeWalletFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Returns a new DispatchingAndroidInjector on each call, never a cached one. Its second
     * argument is an empty map, so lookup by string key finds nothing. Only the Class keys from
     * the map above can resolve an injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Order matters here. The fragment factory provider must be assigned before the map that
     * stores it. The map must exist before the dispatching injector that reads it. That injector
     * must exist before the fragment provider that depends on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChargeWalletActivity activity) {
      // Each get() returns a new factory object. The factory holds no state of its own, so this
      // changes no behaviour. A new factory only creates a subcomponent when create is called.
      this.chargeWalletFragmentSubcomponentFactoryProvider =
          new Provider<
              ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory>() {
            @Override
            public
                ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory
                get() {
              return new ChargeWalletFragmentSubcomponentFactory();
            }
          };
      // Provider-valued counterpart of the map built in
      // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf. It has the same 29 keys and
      // capacity. Parent providers are read through DaggerAppComponent.this at this moment, so
      // they must already be assigned on the outer component. The two maps must list the same
      // keys, or activity injection and fragment construction would see different bindings.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          (Provider) MapProviderFactory
              .<Class<?>, AndroidInjector.Factory<?>>builder(29)
              .put(
                  MainActivity.class,
                  (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(
                  AddAddressActivity.class,
                  (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
              .put(
                  SplashActivity.class,
                  (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(
                  MobileConfirmationActivity.class,
                  (Provider)
                      DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
              .put(
                  AddToBookmarkActivity.class,
                  (Provider)
                      DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
              .put(
                  CouponActivity.class,
                  (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
              .put(
                  EditProfileActivity.class,
                  (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantInfoActivity.class,
                  (Provider)
                      DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
              .put(
                  InviteHistoryActivity.class,
                  (Provider)
                      DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantListFragment.class,
                  (Provider)
                      DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
              .put(
                  LocationDetectionActivity.class,
                  (Provider)
                      DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
              .put(
                  MyAddressActivity.class,
                  (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
              .put(
                  PaymentResultActivity.class,
                  (Provider)
                      DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantPreOrderActivity.class,
                  (Provider)
                      DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
              .put(
                  PreOrderActivity.class,
                  (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantActivity.class,
                  (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
              .put(
                  SearchAreaActivity.class,
                  (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
              .put(
                  SignUpActivity.class,
                  (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
              .put(
                  GatewaySelectionActivity.class,
                  (Provider)
                      DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
              .put(
                  SuspendedOrderDialog.class,
                  (Provider)
                      DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
              .put(
                  DuplicateOrderDialog.class,
                  (Provider)
                      DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
              .put(
                  ActivityPay.class,
                  (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
              .put(
                  MapActivity.class,
                  (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
              .put(
                  SelectTownActivity.class,
                  (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
              .put(
                  WalletActivity.class,
                  (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
              .put(
                  ChargeWalletActivity.class,
                  (Provider)
                      DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
              .put(
                  MessageActivity.class,
                  (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
              .put(
                  FoodDetailsActivity.class,
                  (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
              .put(
                  ChargeWalletFragment.class,
                  (Provider) chargeWalletFragmentSubcomponentFactoryProvider)
              .build();
      // Lazily backed injector used only when constructing ChargeWalletFragment. The empty
      // provider map again means nothing resolves by string key.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
              MapFactory.emptyMapProvider());
      // Wrapped in DoubleCheck, so within one ChargeWalletActivity subcomponent the fragment is
      // built at most once. Every later get(), including a second inject call on the same
      // subcomponent, returns that same instance.
      this.chargeWalletFragmentProvider =
          DoubleCheck.provider(
              ChargeWalletFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }

    /**
     * Entry point used when the activity asks to be injected. It discards the instance returned by
     * the helper.
     */
    @Override
    public void inject(ChargeWalletActivity activity) {
      injectChargeWalletActivity(activity);
    }

    /**
     * The activity's own AndroidInjector comes from a fresh call to
     * getDispatchingAndroidInjectorOfObject. The fragment field comes from the scoped provider.
     * Each injection therefore gets a new dispatcher but reuses the single fragment of this
     * subcomponent.
     */
    private ChargeWalletActivity injectChargeWalletActivity(ChargeWalletActivity instance) {
      // Must run so that children of this activity can call into its injector. Without it, the map
      // of 29 factories would not be reachable from the activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The fragment is handed in already constructed. The activity should not create its own
      // instance, or it would bypass the one scoped to this subcomponent.
      ChargeWalletActivity_MembersInjector.injectChargeWalletFragment(
          instance, chargeWalletFragmentProvider.get());
      return instance;
    }

    /**
     * Factory for the fragment-level child graph. It is reached only through the
     * ChargeWalletFragment.class entry in the maps above.
     */
    private final class ChargeWalletFragmentSubcomponentFactory
        implements
            ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory {
      @Override
      public
          ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent
          create(ChargeWalletFragment fragment) {
        // A null fragment fails here with an exception instead of producing a child graph that
        // would fail later during injection.
        Preconditions.checkNotNull(fragment);
        // A new child graph is created for each create call. Nothing is shared between two
        // fragments except what they reach through the enclosing activity graph.
        return new ChargeWalletFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment-level graph with no bindings of its own. Everything it injects is resolved through
     * the enclosing ChargeWalletActivitySubcomponentImpl.
     */
    private final class ChargeWalletFragmentSubcomponentImpl
        implements
            ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent {
      /**
       * No per-fragment state is kept. The fragment passed to inject is the one that gets its
       * members set.
       */
      private ChargeWalletFragmentSubcomponentImpl(ChargeWalletFragment fragment) {
      }

      /**
       * Entry point called when the fragment asks to be injected. The instance returned by the
       * helper is discarded.
       */
      @Override
      public void inject(ChargeWalletFragment fragment) {
        injectChargeWalletFragment(fragment);
      }

      /**
       * Sets only the fragment's AndroidInjector. Any further members of ChargeWalletFragment are
       * not set on this path.
       */
      private ChargeWalletFragment injectChargeWalletFragment(ChargeWalletFragment instance) {
        // The fragment receives the activity-level dispatcher, built fresh here, so its own
        // children can be looked up with the same 29 Class keys. This also means a class not in
        // those maps cannot be injected from inside the fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ChargeWalletActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * Outer factory for the charge-wallet activity graph. The
   * chargeWalletActivitySubcomponentFactoryProvider field is expected to yield it, and that field
   * is keyed under ChargeWalletActivity.class in every map.
   */
  private final class ChargeWalletActivitySubcomponentFactory
      implements ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent
          .Factory {
    @Override
    public ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent create(
        ChargeWalletActivity activity) {
      // A null activity fails here, before any providers are wired. This keeps a half-initialized
      // subcomponent from ever being returned.
      Preconditions.checkNotNull(activity);
      // A new activity graph is created on each call, so each ChargeWalletActivity instance gets
      // its own scoped ChargeWalletFragment.
      return new ChargeWalletActivitySubcomponentImpl(activity);
    }
  }
}
