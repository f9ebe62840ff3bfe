package com.zenvomex.di;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionContract;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionPresenter;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.login.MobileConfirmationActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.PayContract;
import com.zenvomex.ui.order.PayModule_FragmentFragment;
import com.zenvomex.ui.order.PayModule_FragmentMode;
import com.zenvomex.ui.order.PayModule_FragmentSelectAddress;
import com.zenvomex.ui.order.PayModule_GatewaySelectionFragment;
import com.zenvomex.ui.order.PayModule_NoteFragment;
import com.zenvomex.ui.order.PayPresenter;
import com.zenvomex.ui.order.desc.NoteFragment;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.factor.FactorContract;
import com.zenvomex.ui.order.factor.FactorPresenter;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;
import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity_MembersInjector;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection graph for the app. Each activity or fragment type gets its own factory provider,
 * and the dispatch maps route an injected instance to its subcomponent by exact runtime class.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Despite its name, this field supplies the CartManager that MapActivity receives.
     */
    private Provider<CartManager> provideApiInterfaceProvider2;
    private Provider<RealmDbHelper> provideRealmDbHelperProvider;
    private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory> foodDetailsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory> mobileConfirmationActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory> restaurantInfoActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory> inviteHistoryActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory> restaurantListFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory> locationDetectionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory> selectTownActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory> myAddressActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory> paymentResultActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory> restaurantPreOrderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory> preOrderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory> restaurantActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory> searchAreaActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory> gatewaySelectionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory> suspendedOrderDialogSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory> activityPaySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory> duplicateOrderDialogSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory> chargeWalletActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory> messageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory> addToBookmarkActivitySubcomponentFactoryProvider;
    private final class SelectTownActivitySubcomponentFactory implements ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent create(SelectTownActivity activity) {
            // Throws before a subcomponent is built if the activity is null, so a missing instance
            // fails here rather than later inside inject.
            Preconditions.checkNotNull(activity);
            return new SelectTownActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity scope for SelectTownActivity. It owns the factory for SelectTownFragment, so
     * that fragment can only be injected through this activity's injector.
     */
    private final class SelectTownActivitySubcomponentImpl implements ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent {
        private final class STM_STF_SelectTownFragmentSubcomponentFactory implements SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory {
            @Override
            public SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent create(SelectTownFragment fragment) {
                // Same null guard as the activity factory: a null fragment fails here.
                Preconditions.checkNotNull(fragment);
                return new STM_STF_SelectTownFragmentSubcomponentImpl(fragment);
            }
        }

        private final class STM_STF_SelectTownFragmentSubcomponentImpl implements SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent {
            /**
             * The fragment argument is not kept. The instance to fill is passed again to inject.
             */
            private STM_STF_SelectTownFragmentSubcomponentImpl(SelectTownFragment fragment) {

            }

            @Override
            public void inject(SelectTownFragment fragment) {
                injectSelectTownFragment(fragment);
            }

            /**
             * Fills the fragment's fields in place and returns the same instance.
             */
            private SelectTownFragment injectSelectTownFragment(SelectTownFragment fragment) {
                // The fragment gets this activity subcomponent's dispatching injector, not the
                // app-level one. Its own children are therefore resolved against the
                // activity-level map.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SelectTownActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The database helper comes from the app-level provider, so it is shared with
                // MapActivity's source rather than scoped to this activity.
                SelectTownFragment_MembersInjector.injectDbHelper(fragment, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
                return fragment;
            }
        }
    }

    private final class MapActivitySubcomponentFactory implements ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
            // A null activity is rejected here, before any injection is attempted.
            Preconditions.checkNotNull(activity);
            return new MapActivitySubcomponentImpl(activity);
        }
    }

    private final class MapActivitySubcomponentImpl implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
        /**
         * The activity argument is ignored. Injection works only on the instance later handed to
         * inject.
         */
        private MapActivitySubcomponentImpl(MapActivity activity) {

        }

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        private MapActivity injectMapActivity(MapActivity activity) {
            // MapActivity receives the app-level dispatching injector, so fragments inside it
            // resolve only types bound at app level.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // Order matters only for readability. Each injector call sets one field, and none
            // reads another.
            MapActivity_MembersInjector.injectCartManager(activity, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
            MapActivity_MembersInjector.injectDbHelper(activity, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
            return activity;
        }
    }

    /**
     * Per-activity scope for ActivityPay. Besides the app-wide entries, it binds the five pay-flow
     * fragments and their presenters and views.
     */
    private final class ActivityPaySubcomponentImpl implements ActivityBindingModule_ActivityPay.ActivityPaySubcomponent {
        /**
         * Provider fields are assigned in initialize, which runs from the constructor. Any getter
         * used before that would hit a null provider.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        private Provider<PayModule_NoteFragment.NoteFragmentSubcomponent.Factory> noteFragmentSubcomponentFactoryProvider;

        private Provider<PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory> gatewaySelectionFragmentSubcomponentFactoryProvider;

        private Provider<ActivityPay> arg0Provider;

        private Provider<PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory> fragmentFactorSubcomponentFactoryProvider;

        private Provider<PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory> fragmentSelectAddressSubcomponentFactoryProvider;

        private Provider<FactorPresenter> factorPresenterProvider;

        private Provider<PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory> fragment_ModeSubcomponentFactoryProvider;

        private Provider<FragmentFactor> fragmentFactorProvider;

        private Provider<FactorContract.View> provideFactorViewProvider;

        private Provider<FactorContract.Presenter> factorPresenterProvider2;

        private Provider<NoteFragment> noteFragmentProvider;

        private Provider<FragmentSelectAddress> fragmentSelectAddressProvider;

        private Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider;

        private Provider<Fragment_Mode> fragment_ModeProvider;

        private Provider<GatewaySelectionContract.View> provideGatewayViewProvider;

        private Provider<PayContract.View> provideViewProvider;

        private Provider<GatewaySelectionFragment> gatewaySelectionFragmentProvider;

        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * All providers are wired once here, before any inject or getter call.
         */
        private ActivityPaySubcomponentImpl(ActivityPay pay) {
            initialize(pay);
        }

        /**
         * The capacity hint 33 matches the entry count: 28 app-level entries plus the 5 pay-flow
         * fragments. Keep the hint in step when entries are added or removed.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // App-level entries read the outer component's providers, while the five fragment
            // entries read this subcomponent's fields. Only fragments hosted by ActivityPay can
            // therefore be injected through this map. A type missing from the map cannot be
            // injected through it at all.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(FragmentFactor.class, this.fragmentFactorSubcomponentFactoryProvider).put(FragmentSelectAddress.class, this.fragmentSelectAddressSubcomponentFactoryProvider).put(GatewaySelectionFragment.class, this.gatewaySelectionFragmentSubcomponentFactoryProvider).put(NoteFragment.class, this.noteFragmentSubcomponentFactoryProvider).put(Fragment_Mode.class, this.fragment_ModeSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new map and a new injector on every call. Nothing is cached, so callers that
         * hold one keep their own copy.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // The second map is the string-keyed binding map. It is always empty here, so lookup
            // relies on class keys alone.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Creates a new presenter on every call, so each caller gets its own PayPresenter.
         * provideViewProvider must already be set by initialize.
         */
        private PayPresenter getPayPresenter() {
            return new PayPresenter(DaggerAppComponent.this.provideApiInterfaceProvider.get(), provideViewProvider.get(), DaggerAppComponent.this.provideFirebaseAnalyticProvider.get());
        }
    }
}
