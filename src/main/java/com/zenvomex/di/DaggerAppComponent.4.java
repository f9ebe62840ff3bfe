package com.zenvomex.di;
import com.zenvomex.data.db.RealmDbHelper;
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
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment_Factory;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.WalletModule_CreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_PaidCreditHistoryFragment;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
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
 * The raw casts in the injector maps need the unchecked and rawtypes suppressions. Without them
 * every map entry raises a warning.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // This is shared with SelectTownFragment through the SelectTown subcomponent.
  private Provider<RealmDbHelper> provideRealmDbHelperProvider;

  private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>
      addToBookmarkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>
      searchAreaActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>
      selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory>
      walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent
          .Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
      restaurantActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory>
      restaurantInfoActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_RestaurantPreOrderActivity
          .RestaurantPreOrderActivitySubcomponent.Factory>
      restaurantPreOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>
      messageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent
          .Factory>
      suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>
      duplicateOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent
          .Factory>
      inviteHistoryActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>
      chargeWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent
          .Factory>
      locationDetectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>
      myAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>
      preOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent
          .Factory>
      restaurantListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>
      foodDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent
          .Factory>
      paymentResultActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent
          .Factory>
      mobileConfirmationActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_SuspendedGatewaySelectionFragment
          .GatewaySelectionActivitySubcomponent
          .Factory>
      gatewaySelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory>
      activityPaySubcomponentFactoryProvider;

  // The wallet subcomponent hands out factories for its two credit history fragments. Each
  // fragment only receives a dispatching Android injector.
  private final class WalletActivitySubcomponentImpl
      implements ActivityBindingModule_WalletActivity.WalletActivitySubcomponent {

    /**
     * The fragment passed to the constructor is not stored. Members are injected only when inject
     * is called.
     */
    private final class PaidCreditHistoryFragmentSubcomponentImpl
        implements WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent {

      private PaidCreditHistoryFragmentSubcomponentImpl(PaidCreditHistoryFragment fragment) {}

      @Override
      public void inject(PaidCreditHistoryFragment fragment) {
        injectPaidCreditHistoryFragment(fragment);
      }

      private PaidCreditHistoryFragment injectPaidCreditHistoryFragment(
          PaidCreditHistoryFragment instance) {
        // This sets only the Android injector field that DaggerFragment declares. The fragment has
        // no other members injected here.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class PaidCreditHistoryFragmentSubcomponentFactory
        implements WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent
            .Factory {
      @Override
      public WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent create(
          PaidCreditHistoryFragment fragment) {
        // A null fragment fails here with an exception instead of producing a subcomponent with
        // nothing to inject.
        Preconditions.checkNotNull(fragment);
        return new PaidCreditHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This has the same shape as the paid history subcomponent: the constructor ignores its
     * argument, and inject sets only the Android injector.
     */
    private final class AllCreditHistoryFragmentSubcomponentImpl
        implements WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent {

      private AllCreditHistoryFragmentSubcomponentImpl(AllCreditHistoryFragment fragment) {}

      @Override
      public void inject(AllCreditHistoryFragment fragment) {
        injectAllCreditHistoryFragment(fragment);
      }

      private AllCreditHistoryFragment injectAllCreditHistoryFragment(
          AllCreditHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class AllCreditHistoryFragmentSubcomponentFactory
        implements WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory {
      @Override
      public WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent create(
          AllCreditHistoryFragment fragment) {
        // A null fragment is rejected before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new AllCreditHistoryFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // A new WalletActivitySubcomponentImpl is created for every activity passed in, so no state is
  // shared between wallet activities.
  private final class WalletActivitySubcomponentFactory
      implements ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WalletActivity.WalletActivitySubcomponent create(
        WalletActivity activity) {
      // A null activity throws here.
      Preconditions.checkNotNull(activity);
      return new WalletActivitySubcomponentImpl(activity);
    }
  }

  // This subcomponent serves one SelectTownActivity. It adds a SelectTownFragment binding on top
  // of the app-wide injector factories, so fragments inside this activity can be dispatched too.
  private final class SelectTownActivitySubcomponentImpl
      implements ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory>
        selectTownFragmentSubcomponentFactoryProvider;

    private Provider<SelectTownFragment> selectTownFragmentProvider;

    /**
     * The outer component's factory provider fields are read during initialize. They therefore
     * have to be set before any SelectTownActivity subcomponent is created, or the map captures
     * nulls.
     */
    private SelectTownActivitySubcomponentImpl(SelectTownActivity activity) {
      initialize(activity);
    }

    private void initialize(final SelectTownActivity activity) {
      // This must be assigned before the map below is built. The map stores this field's current
      // value, so building it first would put a null provider under SelectTownFragment.
      this.selectTownFragmentSubcomponentFactoryProvider =
          new Provider<SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory>() {
            @Override
            public SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory get() {
              // A new factory is returned on every get(), so nothing is shared between lookups.
              return new STM_STF_SelectTownFragmentSubcomponentFactory();
            }
          };
      // The map lists 28 factories from the outer component plus this subcomponent's own
      // SelectTownFragment factory, so 29 in all. Keep the builder size equal to the number of put
      // calls. When you add or remove a screen, change this map and the one in
      // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf together, or the two injectors will
      // dispatch differently.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(
                  AddAddressActivity.class,
                  (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(
                  MobileConfirmationActivity.class,
                  (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
              .put(
                  AddToBookmarkActivity.class,
                  (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
              .put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
              .put(
                  EditProfileActivity.class,
                  (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantInfoActivity.class,
                  (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
              .put(
                  InviteHistoryActivity.class,
                  (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantListFragment.class,
                  (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
              .put(
                  LocationDetectionActivity.class,
                  (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
              .put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
              .put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantPreOrderActivity.class,
                  (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
              .put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
              .put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
              .put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
              .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
              .put(
                  GatewaySelectionActivity.class,
                  (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
              .put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
              .put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
              .put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
              .put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
              .put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
              .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
              .put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
              .put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
              .put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
              .put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider)
              .build();
      // This is built from the map provider above, so it has to come after it. The empty map means
      // no string-keyed injector factories exist here.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
              MapFactory.emptyMapProvider());
      // DoubleCheck memoizes, so every inject through this subcomponent receives the same
      // SelectTownFragment. The fragment is created with the provider-based dispatching injector
      // and the shared RealmDbHelper provider. Both must already be assigned when this line runs.
      this.selectTownFragmentProvider =
          DoubleCheck.provider(
              SelectTownFragment_Factory.create(
                  dispatchingAndroidInjectorProvider,
                  DaggerAppComponent.this.provideRealmDbHelperProvider));
    }

    @Override
    public void inject(SelectTownActivity activity) {
      injectSelectTownActivity(activity);
    }

    /**
     * The Android injector is set first and the fragment second. The fragment comes from the
     * memoized provider, so repeated injection reuses one instance.
     */
    private SelectTownActivity injectSelectTownActivity(SelectTownActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      SelectTownActivity_MembersInjector.injectSelectTownFragment(instance, selectTownFragmentProvider.get());
      return instance;
    }

    /**
     * A fresh DispatchingAndroidInjector and a fresh map are built on every call. Only the
     * provider-backed injector used for the fragment stays the same for the subcomponent's
     * lifetime.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * This mirrors the provider map in initialize entry for entry, sized 29. The raw Provider
     * casts are needed because each field's generic type is a specific subcomponent factory, not
     * AndroidInjector.Factory<?>.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              AddAddressActivity.class,
              (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              MobileConfirmationActivity.class,
              (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
          .put(
              AddToBookmarkActivity.class,
              (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
          .put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              RestaurantInfoActivity.class,
              (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
          .put(
              InviteHistoryActivity.class,
              (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
          .put(
              RestaurantListFragment.class,
              (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
          .put(
              LocationDetectionActivity.class,
              (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
          .put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
          .put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
          .put(
              RestaurantPreOrderActivity.class,
              (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
          .put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
          .put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
          .put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(
              GatewaySelectionActivity.class,
              (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
          .put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
          .put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
          .put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
          .put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
          .put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
          .put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
          .put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider)
          .build();
    }
  }

}
