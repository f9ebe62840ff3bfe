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
import com.zenvomex.ui.wallet.WalletActivity_MembersInjector;
import com.zenvomex.ui.wallet.WalletModule_CreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_EarnedCreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_PaidCreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_ProvideWalletViewFactory;
import com.zenvomex.ui.wallet.WalletPresenter_Factory;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment_Factory;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment_Factory;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. Each field is a provider for one screen's subcomponent
 * factory, and it is keyed by that screen's class in the injector maps of the wallet subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these providers is read through DaggerAppComponent.this when the wallet injector maps
   * are built. They must be assigned before any WalletActivity is injected, or the map entries
   * would be null.
   */
  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory> activityPaySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>
      addToBookmarkActivitySubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>
          chargeWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>
          duplicateOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>
      foodDetailsActivitySubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_SuspendedGatewaySelectionFragment
              .GatewaySelectionActivitySubcomponent.Factory>
          gatewaySelectionActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory>
          inviteHistoryActivitySubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_LocationDetectionActivity
              .LocationDetectionActivitySubcomponent.Factory>
          locationDetectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>
      messageActivitySubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_MobileConfirmationActivity
              .MobileConfirmationActivitySubcomponent.Factory>
          mobileConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>
      myAddressActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory>
          paymentResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>
      preOrderActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
          restaurantActivitySubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_RestaurantInfoActivity
              .RestaurantInfoActivitySubcomponent.Factory>
          restaurantInfoActivitySubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent
              .Factory>
          restaurantListFragmentSubcomponentFactoryProvider;

  private
      Provider<
              ActivityBindingModule_RestaurantPreOrderActivity
              .RestaurantPreOrderActivitySubcomponent.Factory>
          restaurantPreOrderActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>
          searchAreaActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>
          selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory>
          suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory>
      walletActivitySubcomponentFactoryProvider;

  /**
   * This subcomponent lives for one WalletActivity. It reaches the enclosing component's providers
   * through DaggerAppComponent.this, and it owns the three credit history fragment factories that
   * exist only in this scope.
   */
  private final class WalletActivitySubcomponentImpl
      implements ActivityBindingModule_WalletActivity.WalletActivitySubcomponent {
    private Provider<WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory>
        allCreditHistoryFragmentSubcomponentFactoryProvider;

    /**
     * This builds a new map on every call. It holds 31 entries: the 28 activity and dialog
     * factories owned by the enclosing component, plus the 3 wallet fragment factories owned by
     * this subcomponent. The capacity passed to newMapBuilder must match this count. A key added
     * twice would collide, so each class appears exactly once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
          .put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
          .put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
          .put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
          .put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
          .put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
          .put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
          .put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
          .put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
          .put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
          .put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
          .put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
          .put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
          .put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
          .put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
          .put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
          .put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
          .put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
          .put(AllCreditHistoryFragment.class, (Provider) allCreditHistoryFragmentSubcomponentFactoryProvider)
          .put(PaidCreditHistoryFragment.class, (Provider) paidCreditHistoryFragmentSubcomponentFactoryProvider)
          .put(EarnedCreditFragment.class, (Provider) earnedCreditFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * No string-keyed injectors are bound, so the second map is always empty and lookup goes only
     * by class. Because it calls the map builder, each call produces a new
     * DispatchingAndroidInjector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * This runs once per subcomponent with the activity being injected. The three fragment factory
     * providers are assigned first because the injector map below reads them. If they were
     * assigned after the map is built, the map would hold null providers for
     * AllCreditHistoryFragment, PaidCreditHistoryFragment and EarnedCreditFragment.
     */
    private void initialize(final WalletActivity activity) {
      // Each get() returns a fresh factory object, and nothing caches it. This is cheap because
      // the factories hold no state of their own.
      this.allCreditHistoryFragmentSubcomponentFactoryProvider =
          new Provider<WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory>() {
            @Override
            public WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory
                get() {
              return new AllCreditHistoryFragmentSubcomponentFactory();
            }
          };
      paidCreditHistoryFragmentSubcomponentFactoryProvider =
          new Provider<WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.Factory>() {
            @Override
            public WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.Factory
                get() {
              return new PaidCreditHistoryFragmentSubcomponentFactory();
            }
          };
      earnedCreditFragmentSubcomponentFactoryProvider =
          new Provider<WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.Factory>() {
            @Override
            public WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.Factory
                get() {
              return new EarnedCreditFragmentSubcomponentFactory();
            }
          };
      // Both the view and the presenter are wrapped in DoubleCheck, so each is created at most
      // once per WalletActivitySubcomponentImpl. Every later get() returns that same instance, so
      // the presenter keeps the one view built from this activity.
      provideWalletViewProvider =
          DoubleCheck.provider(
              WalletModule_ProvideWalletViewFactory.create(
                  arg0Provider = InstanceFactory.<WalletActivity>create(activity)));
      walletPresenterProvider =
          DoubleCheck.provider(
              WalletPresenter_Factory.create(
                  DaggerAppComponent.this.provideApiInterfaceProvider, provideWalletViewProvider));
      // The three history fragments are scoped by DoubleCheck. Repeated get() calls hand back the
      // same fragment instance rather than a new one. The injector map built here must list the
      // same 31 classes as getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf, or fragments
      // injected through it will resolve differently from the activity.
      allCreditHistoryFragmentProvider =
          DoubleCheck.provider(
              AllCreditHistoryFragment_Factory.create(
                  dispatchingAndroidInjectorProvider =
                      DispatchingAndroidInjector_Factory.create(
                          mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
                              MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(31)
                                  .put(
                                      MainActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .mainActivitySubcomponentFactoryProvider)
                                  .put(
                                      AddAddressActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .addAddressActivitySubcomponentFactoryProvider)
                                  .put(
                                      SplashActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .splashActivitySubcomponentFactoryProvider)
                                  .put(
                                      MobileConfirmationActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .mobileConfirmationActivitySubcomponentFactoryProvider)
                                  .put(
                                      AddToBookmarkActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .addToBookmarkActivitySubcomponentFactoryProvider)
                                  .put(
                                      CouponActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .couponActivitySubcomponentFactoryProvider)
                                  .put(
                                      EditProfileActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .editProfileActivitySubcomponentFactoryProvider)
                                  .put(
                                      RestaurantInfoActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .restaurantInfoActivitySubcomponentFactoryProvider)
                                  .put(
                                      InviteHistoryActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .inviteHistoryActivitySubcomponentFactoryProvider)
                                  .put(
                                      RestaurantListFragment.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .restaurantListFragmentSubcomponentFactoryProvider)
                                  .put(
                                      LocationDetectionActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
                                  .put(
                                      MyAddressActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .myAddressActivitySubcomponentFactoryProvider)
                                  .put(
                                      PaymentResultActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .paymentResultActivitySubcomponentFactoryProvider)
                                  .put(
                                      RestaurantPreOrderActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .restaurantPreOrderActivitySubcomponentFactoryProvider)
                                  .put(
                                      PreOrderActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .preOrderActivitySubcomponentFactoryProvider)
                                  .put(
                                      RestaurantActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .restaurantActivitySubcomponentFactoryProvider)
                                  .put(
                                      SearchAreaActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .searchAreaActivitySubcomponentFactoryProvider)
                                  .put(
                                      SignUpActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .signUpActivitySubcomponentFactoryProvider)
                                  .put(
                                      GatewaySelectionActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .gatewaySelectionActivitySubcomponentFactoryProvider)
                                  .put(
                                      SuspendedOrderDialog.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .suspendedOrderDialogSubcomponentFactoryProvider)
                                  .put(
                                      DuplicateOrderDialog.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .duplicateOrderDialogSubcomponentFactoryProvider)
                                  .put(
                                      ActivityPay.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .activityPaySubcomponentFactoryProvider)
                                  .put(
                                      MapActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .mapActivitySubcomponentFactoryProvider)
                                  .put(
                                      SelectTownActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .selectTownActivitySubcomponentFactoryProvider)
                                  .put(
                                      WalletActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .walletActivitySubcomponentFactoryProvider)
                                  .put(
                                      ChargeWalletActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .chargeWalletActivitySubcomponentFactoryProvider)
                                  .put(
                                      MessageActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .messageActivitySubcomponentFactoryProvider)
                                  .put(
                                      FoodDetailsActivity.class,
                                      (Provider)
                                          DaggerAppComponent.this
                                              .foodDetailsActivitySubcomponentFactoryProvider)
                                  .put(
                                      AllCreditHistoryFragment.class,
                                      (Provider) allCreditHistoryFragmentSubcomponentFactoryProvider)
                                  .put(
                                      PaidCreditHistoryFragment.class,
                                      (Provider) paidCreditHistoryFragmentSubcomponentFactoryProvider)
                                  .put(
                                      EarnedCreditFragment.class,
                                      (Provider) earnedCreditFragmentSubcomponentFactoryProvider)
                                  .build(),
                              MapFactory.<String, Provider<AndroidInjector.Factory<?>>>emptyMapProvider())));
      // This reuses dispatchingAndroidInjectorProvider, which was assigned inside the previous
      // statement. The statement must stay after the allCreditHistoryFragmentProvider assignment,
      // or it would read an unassigned field and pass null to the factory.
      paidCreditHistoryFragmentProvider =
          DoubleCheck.provider(
              PaidCreditHistoryFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // This depends on dispatchingAndroidInjectorProvider in the same way, so it must also come
      // after the allCreditHistoryFragmentProvider assignment.
      earnedCreditFragmentProvider =
          DoubleCheck.provider(
              EarnedCreditFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    /**
     * Members are injected in a fixed order. The Android injector comes first, so it is in place
     * before any other field is set. Next comes the presenter, then the three scoped fragments.
     * The fragments come from DoubleCheck providers, so a second inject call on a new activity
     * through this same subcomponent would receive the same fragment instances.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The presenter's view comes from the activity passed to initialize, not from the instance
      // passed here. These are only the same object when inject is called with that same activity.
      WalletActivity_MembersInjector.injectWalletPresenter(instance, walletPresenterProvider.get());
      WalletActivity_MembersInjector.injectAllCreditHistoryFragment(
          instance, allCreditHistoryFragmentProvider.get());
      WalletActivity_MembersInjector.injectPaidCreditHistoryFragment(
          instance, paidCreditHistoryFragmentProvider.get());
      WalletActivity_MembersInjector.injectEarnedCreditHistoryFragment(
          instance, earnedCreditFragmentProvider.get());
      return instance;
    }

    /**
     * This is created per EarnedCreditFragment by its factory. The fragment argument is accepted
     * but not stored, since this subcomponent injects nothing but the Android injector.
     */
    private final class EarnedCreditFragmentSubcomponentImpl
        implements WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent {
      private EarnedCreditFragmentSubcomponentImpl(EarnedCreditFragment fragment) {}

      @Override
      public void inject(EarnedCreditFragment fragment) {
        injectEarnedCreditFragment(fragment);
      }

      /**
       * The fragment gets the injector of the enclosing wallet subcomponent. Its own children
       * therefore resolve through the same 31-entry map, including the wallet fragment factories.
       */
      private EarnedCreditFragment injectEarnedCreditFragment(EarnedCreditFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, WalletActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * This factory has no state, and a new one is returned on each provider get().
     */
    private final class EarnedCreditFragmentSubcomponentFactory
        implements WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent
            .Factory {
      @Override
      public WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent create(
          EarnedCreditFragment fragment) {
        // A null fragment fails here, at creation time, instead of later when inject runs.
        Preconditions.checkNotNull(fragment);
        return new EarnedCreditFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
