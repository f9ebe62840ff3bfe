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
import com.zenvomex.ui.selectLocation.SearchAreaActivity_MembersInjector;
import com.zenvomex.ui.selectLocation.SearchAreaModule_ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_MyAddressFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_ProvideViewFactory;
import com.zenvomex.ui.selectLocation.SearchAreaModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment_Factory;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter_Factory;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment_Factory;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each field is the provider of the subcomponent factory for one activity,
 * fragment or dialog, and these providers are shared with every per-activity injector map built
 * below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory> searchAreaActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory> restaurantListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory> foodDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory> inviteHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory> restaurantActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory> restaurantInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory> duplicateOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory> preOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory> suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory> locationDetectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory> selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory> restaurantPreOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory> mobileConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory> messageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory> addToBookmarkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory> paymentResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory> myAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory> chargeWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory> activityPaySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory> gatewaySelectionActivitySubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for SearchAreaActivity. It extends the app-wide injector map with
   * the three location fragments and holds the scoped fragment, view and presenter providers for
   * one activity instance.
   */
  private final class SearchAreaActivitySubcomponentImpl implements ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent {
    private Provider<SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory> chooseLocationFragmentSubcomponentFactoryProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 31 is the entry count: 28 app-level bindings plus the three search-area
      // fragments. Adding or removing a put without changing the number only affects presizing,
      // but the two maps should stay equal. The keys are distinct classes; a duplicate key would
      // fail when the map is built.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider).put(MyAddressFragment.class, (Provider) myAddressFragmentSubcomponentFactoryProvider).put(ChooseLocationFragment.class, (Provider) chooseLocationFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is empty, so no string-keyed injector factories are registered.
      // Lookups work only by class.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Runs once, when the subcomponent is created, before any inject call. Every provider read by
     * injectSearchAreaActivity is assigned here, so injecting before initialize has run would hit
     * null fields.
     */
    private void initialize(final SearchAreaActivity activity) {
      // Each get() returns a new factory instance. The factories hold no state of their own, so
      // sharing or not sharing them makes no difference here.
      selectTownFragmentSubcomponentFactoryProvider = new Provider<SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory>() {
        @Override
        public SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory get() {
          return new SAM_STF_SelectTownFragmentSubcomponentFactory();
        }
      };
      myAddressFragmentSubcomponentFactoryProvider = new Provider<SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory>() {
        @Override
        public SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory get() {
          return new MyAddressFragmentSubcomponentFactory();
        }
      };
      this.chooseLocationFragmentSubcomponentFactoryProvider = new Provider<SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory>() {
        @Override
        public SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory get() {
          return new ChooseLocationFragmentSubcomponentFactory();
        }
      };
      // Not wrapped in DoubleCheck, so each get() makes a new ChooseLocationFragment. Only the
      // Lazy injected into the activity caches one instance per injection.
      chooseLocationFragmentProvider = ChooseLocationFragment_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider2, DaggerAppComponent.this.provideRealmDbHelperProvider);
      // Builds the provider-based injector map. It must match the map in
      // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf entry for entry, so that fragments
      // injected through myAddressFragmentProvider resolve the same classes as the activity's own
      // injector. The three fragment providers it reads are assigned just above; moving this line
      // earlier would store nulls in the map.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(31).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider).put(MyAddressFragment.class, (Provider) myAddressFragmentSubcomponentFactoryProvider).put(ChooseLocationFragment.class, (Provider) chooseLocationFragmentSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider());
      // Scoped with DoubleCheck so the fragment, the view built from it, and the presenter share
      // one instance within this subcomponent. The order of this line and the next two follows
      // their dependencies: fragment, then view, then presenter.
      myAddressFragmentProvider = DoubleCheck.provider(MyAddressFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      provideViewProvider = DoubleCheck.provider(SearchAreaModule_ProvideViewFactory.create(myAddressFragmentProvider));
      // This uses provideApiInterfaceProvider, while the fragments above use
      // provideApiInterfaceProvider2. They are separate bindings, and swapping one for the other
      // changes which instance the presenter receives.
      myAddressesPresenterProvider = DoubleCheck.provider(MyAddressesPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
    }

    @Override
    public void inject(SearchAreaActivity activity) {
      injectSearchAreaActivity(activity);
    }

    private SearchAreaActivity injectSearchAreaActivity(SearchAreaActivity instance) {
      // Each call builds a new DispatchingAndroidInjector from a newly built map. Fragments hosted
      // by this activity look up their subcomponent factories through it, including the three
      // fragment keys that exist only at this level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchAreaActivity_MembersInjector.injectChooseLocationFragmentLazy(instance, DoubleCheck.<ChooseLocationFragment>lazy(chooseLocationFragmentProvider));
      SearchAreaActivity_MembersInjector.injectMyAddressFragmentLazy(instance, DoubleCheck.<MyAddressFragment>lazy(myAddressFragmentProvider));
      // The presenter is resolved eagerly. The two fragments are wrapped in Lazy, so they are only
      // created when the activity first calls get(). DoubleCheck.lazy makes later get() calls
      // return that same instance.
      SearchAreaActivity_MembersInjector.injectMyAddressesPresenter(instance, myAddressesPresenterProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment before building its subcomponent, so a null fails here rather than
     * at injection.
     */
    private final class ChooseLocationFragmentSubcomponentFactory implements SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory {
      @Override
      public SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent create(ChooseLocationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChooseLocationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChooseLocationFragmentSubcomponentImpl implements SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent keeps no state, and injection
       * depends only on the instance passed to inject.
       */
      private ChooseLocationFragmentSubcomponentImpl(ChooseLocationFragment fragment) {


      }

      @Override
      public void inject(ChooseLocationFragment fragment) {
        injectChooseLocationFragment(fragment);
      }

      private ChooseLocationFragment injectChooseLocationFragment(ChooseLocationFragment instance) {
        // A value from provideApiInterfaceProvider2 is injected as the cart manager. Both values
        // are fetched on every inject call, so their lifetime depends on how those app-level
        // providers are scoped.
        ChooseLocationFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        ChooseLocationFragment_MembersInjector.injectDbHelper(instance, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
        return instance;
      }
    }
  }
}
