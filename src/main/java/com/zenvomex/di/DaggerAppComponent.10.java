package com.zenvomex.di;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;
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
import com.zenvomex.ui.restaurant.RestaurantActivity_MembersInjector;
import com.zenvomex.ui.restaurant.RestaurantModule_ProvideViewFactory;
import com.zenvomex.ui.restaurant.RestaurantModule_SubRestaurantFragment;
import com.zenvomex.ui.restaurant.RestaurantPresenter;
import com.zenvomex.ui.restaurant.RestaurantPresenter_Factory;
import com.zenvomex.ui.restaurant.SubRestaurantFragment;
import com.zenvomex.ui.restaurant.SubRestaurantFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.selectLocation.SearchAreaModule_MyAddressFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment_MembersInjector;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<CartManager> provideApiInterfaceProvider2;

    private Provider<RealmDbHelper> provideRealmDbHelperProvider;

    private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory>
            activityPaySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>
            addAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>
            addToBookmarkActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>
            chargeWalletActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>
            couponActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>
            duplicateOrderDialogSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
            editProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>
            foodDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent
            .Factory>
            gatewaySelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory>
            inviteHistoryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory>
            locationDetectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
            mapActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>
            messageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory>
            mobileConfirmationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>
            myAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory>
            paymentResultActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>
            preOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
            restaurantActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory>
            restaurantInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory>
            restaurantListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory>
            restaurantPreOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>
            searchAreaActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>
            selectTownActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>
            signUpActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
            splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory>
            suspendedOrderDialogSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory>
            walletActivitySubcomponentFactoryProvider;


    /**
     * Creates a SearchAreaActivity subcomponent for each activity instance passed in.
     */
    private final class SearchAreaActivitySubcomponentFactory
            implements ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent create(
                SearchAreaActivity instance) {
            // Throws NullPointerException on a null activity, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new DaggerAppComponent.SearchAreaActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for SearchAreaActivity. It holds factories for its two child fragments,
     * MyAddressFragment and SelectTownFragment.
     */
    private final class SearchAreaActivitySubcomponentImpl
            implements ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent {
        private SearchAreaActivitySubcomponentImpl(SearchAreaActivity instance) {

        }

        @Override
        public void inject(SearchAreaActivity activity) {

        }

        private final class MyAddressFragmentSubcomponentFactory
                implements SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory {
            @Override
            public SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent create(MyAddressFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SearchAreaActivitySubcomponentImpl.MyAddressFragmentSubcomponentImpl(instance);
            }
        }

        private final class MyAddressFragmentSubcomponentImpl
                implements SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent {
            private MyAddressFragmentSubcomponentImpl(MyAddressFragment instance) {

            }

            @Override
            public void inject(MyAddressFragment fragment) {
                injectMyAddressFragment(fragment);
            }

            /**
             * Sets the fragment's Android injector to the enclosing activity subcomponent's
             * dispatcher, then sets CartManager from the app-level provider. It returns the same
             * instance it was given.
             */
            private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        SearchAreaActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Read on each injection, so whether fragments share one CartManager depends on
                // how the app-level provider is scoped.
                MyAddressFragment_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
                return instance;
            }
        }

        private final class SAM_STF_SelectTownFragmentSubcomponentFactory
                implements SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory {
            @Override
            public SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent create(
                    SelectTownFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SearchAreaActivitySubcomponentImpl.SAM_STF_SelectTownFragmentSubcomponentImpl(instance);
            }
        }

        private final class SAM_STF_SelectTownFragmentSubcomponentImpl
                implements SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent {
            private SAM_STF_SelectTownFragmentSubcomponentImpl(SelectTownFragment instance) {

            }

            @Override
            public void inject(SelectTownFragment fragment) {
                injectSelectTownFragment(fragment);
            }

            /**
             * Same sequence as injectMyAddressFragment: the injector first, then the RealmDbHelper
             * from the app-level provider.
             */
            private SelectTownFragment injectSelectTownFragment(SelectTownFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        SearchAreaActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                SelectTownFragment_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
                return instance;
            }
        }
    }

    /**
     * Creates a RestaurantActivity subcomponent. Each call yields a new one with its own cached
     * view and presenter.
     */
    private final class RestaurantActivitySubcomponentFactory
            implements ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent create(
                RestaurantActivity instance) {
            // A null activity fails here rather than later inside initialize.
            Preconditions.checkNotNull(instance);
            return new DaggerAppComponent.RestaurantActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Per-activity subcomponent. It adds the SubRestaurantFragment binding and scopes the view and
     * presenter to one activity.
     */
    private final class RestaurantActivitySubcomponentImpl
            implements ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent {
        private Provider<RestaurantActivity> activityProvider;

        private Provider<RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.Factory>
                subRestaurantFragmentSubcomponentFactoryProvider;

        private Provider provideViewProvider;

        private Provider<RestaurantPresenter> restaurantPresenterProvider;

        /**
         * All providers are wired at construction, so inject can run straight after create.
         */
        private RestaurantActivitySubcomponentImpl(RestaurantActivity instance) {
            initialize(instance);
        }

        private Map
                <
                        Class<?>,
                        Provider<AndroidInjector.Factory<?>>>
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 29 matches the entries below: 28 app-level factories plus
            // SubRestaurantFragment, which only this subcomponent can supply. Keep the number in
            // step when adding or removing a put. Each raw (Provider) cast adapts a specifically
            // typed factory provider to the wildcard value type of the map.
            return MapBuilder
                    .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(MobileConfirmationActivity.class, (Provider) mobileConfirmationActivitySubcomponentFactoryProvider)
                    .put(AddToBookmarkActivity.class, (Provider) addToBookmarkActivitySubcomponentFactoryProvider)
                    .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
                    .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
                    .put(RestaurantInfoActivity.class, (Provider) restaurantInfoActivitySubcomponentFactoryProvider)
                    .put(InviteHistoryActivity.class, (Provider) inviteHistoryActivitySubcomponentFactoryProvider)
                    .put(RestaurantListFragment.class, (Provider) restaurantListFragmentSubcomponentFactoryProvider)
                    .put(LocationDetectionActivity.class, (Provider) locationDetectionActivitySubcomponentFactoryProvider)
                    .put(MyAddressActivity.class, (Provider) myAddressActivitySubcomponentFactoryProvider)
                    .put(PaymentResultActivity.class, (Provider) paymentResultActivitySubcomponentFactoryProvider)
                    .put(RestaurantPreOrderActivity.class, (Provider) restaurantPreOrderActivitySubcomponentFactoryProvider)
                    .put(PreOrderActivity.class, (Provider) preOrderActivitySubcomponentFactoryProvider)
                    .put(RestaurantActivity.class, (Provider) restaurantActivitySubcomponentFactoryProvider)
                    .put(SearchAreaActivity.class, (Provider) searchAreaActivitySubcomponentFactoryProvider)
                    .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
                    .put(GatewaySelectionActivity.class, (Provider) gatewaySelectionActivitySubcomponentFactoryProvider)
                    .put(SuspendedOrderDialog.class, (Provider) suspendedOrderDialogSubcomponentFactoryProvider)
                    .put(DuplicateOrderDialog.class, (Provider) duplicateOrderDialogSubcomponentFactoryProvider)
                    .put(ActivityPay.class, (Provider) activityPaySubcomponentFactoryProvider)
                    .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
                    .put(SelectTownActivity.class, (Provider) selectTownActivitySubcomponentFactoryProvider)
                    .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
                    .put(ChargeWalletActivity.class, (Provider) chargeWalletActivitySubcomponentFactoryProvider)
                    .put(MessageActivity.class, (Provider) messageActivitySubcomponentFactoryProvider)
                    .put(FoodDetailsActivity.class, (Provider) foodDetailsActivitySubcomponentFactoryProvider)
                    .put(SubRestaurantFragment.class, (Provider) subRestaurantFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Every call builds a new DispatchingAndroidInjector over a freshly built map. The empty
         * second map means no injectors are keyed by class name, so lookups go only through the
         * Class keys above.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private void initialize(final RestaurantActivity instance) {
            // Each get() returns a new factory instance rather than a cached one. This anonymous
            // provider is created per activity subcomponent, so fragments created through it reach
            // that activity's bindings.
            this.subRestaurantFragmentSubcomponentFactoryProvider = new Provider
                    <
                            RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.Factory>() {
                @Override
                public RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.Factory get() {
                    return
                            new RestaurantActivitySubcomponentImpl
                                    .SubRestaurantFragmentSubcomponentFactory();
                }
            };

            // The activity is wrapped with InstanceFactory so it can act as a Provider, and
            // activityProvider is assigned in the same expression. DoubleCheck caches the view, so
            // every get() within this subcomponent returns one object. This assignment must come
            // before the presenter's, because the presenter factory reads provideViewProvider at
            // creation time and would otherwise capture null.
            this.provideViewProvider =
                    DoubleCheck
                            .provider(
                                    RestaurantModule_ProvideViewFactory
                                            .create(activityProvider = InstanceFactory.create(instance)));

            // The presenter is built from the app-level providers plus the per-activity view
            // provider. DoubleCheck makes it a single instance per
            // RestaurantActivitySubcomponentImpl. Repeated inject calls on this subcomponent
            // therefore receive the same presenter, while each new RestaurantActivity gets a new
            // one.
            this.restaurantPresenterProvider =
                    DoubleCheck
                            .provider(
                                    RestaurantPresenter_Factory
                                            .create(
                                                    DaggerAppComponent.this.provideApiInterfaceProvider,
                                                    provideViewProvider,
                                                    DaggerAppComponent.this.provideRealmDbHelperProvider,
                                                    DaggerAppComponent.this.provideApiInterfaceProvider2));
        }

        @Override
        public void inject(RestaurantActivity activity) {
            injectRestaurantActivity(activity);
        }

        private RestaurantActivity injectRestaurantActivity(RestaurantActivity instance) {
            // The Android injector is set first so the activity can dispatch injection to its
            // fragments. The remaining fields come from the outer component, except the presenter,
            // which is scoped to this subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            RestaurantActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            RestaurantActivity_MembersInjector.injectPresenter(instance, restaurantPresenterProvider.get());
            RestaurantActivity_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            return instance;
        }

        /**
         * Factory for SubRestaurantFragment subcomponents. Being an inner class, each one it
         * creates can reach this activity subcomponent's map and providers.
         */
        private final class SubRestaurantFragmentSubcomponentFactory
                implements RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.Factory {
            @Override
            public RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent create(
                    SubRestaurantFragment instance) {
                // Rejects a null fragment before building the subcomponent.
                Preconditions.checkNotNull(instance);
                return new RestaurantActivitySubcomponentImpl.SubRestaurantFragmentSubcomponentImpl(instance);
            }
        }

        private final class SubRestaurantFragmentSubcomponentImpl
                implements RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent {
            private SubRestaurantFragmentSubcomponentImpl(SubRestaurantFragment instance) {

            }

            @Override
            public void inject(SubRestaurantFragment fragment) {
                injectSubRestaurantFragment(fragment);
            }

            /**
             * Returns the same fragment it was given after setting its members.
             */
            private SubRestaurantFragment injectSubRestaurantFragment(SubRestaurantFragment instance) {
                // The injector handed to the fragment is the parent activity subcomponent's, so
                // any child the fragment injects resolves through the same 29-entry map.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RestaurantActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // CartManager comes from the app-level provider, so the fragment and
                // RestaurantActivity read it through the same binding.
                SubRestaurantFragment_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
                return instance;
            }
        }
    }
}
