package com.zenvomex.di;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionContract;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment_MembersInjector;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule_GatewaySelectionFragment;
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
import com.zenvomex.ui.order.PayModule_FragmentFragment;
import com.zenvomex.ui.order.PayModule_FragmentSelectAddress;
import com.zenvomex.ui.order.PayModule_GatewaySelectionFragment;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog_MembersInjector;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.factor.FragmentFactor_MembersInjector;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress_MembersInjector;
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
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogContract;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogPresenter;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog_MembersInjector;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderModule_ProvideViewFactory;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection graph. Each screen or dialog gets a per-instance subcomponent through a factory
 * provider held here. Nested subcomponents reach these shared fields through
 * DaggerAppComponent.this, so one component instance serves all injections made from it.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Shared ApiInterface binding. Only the suspended-order presenter reads it in the code here,
     * and a fresh presenter is built around it on each injection.
     */
    private Provider<ApiInterface> provideApiInterfaceProvider;
    /**
     * Despite its name, this provider yields the CartManager. Every injector here reads the cart
     * from this one field, so all fragments and dialogs share whatever instance it returns.
     */
    private Provider<CartManager> provideApiInterfaceProvider2;
    private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory> activityPaySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory> addToBookmarkActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory> chargeWalletActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory> duplicateOrderDialogSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory> foodDetailsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory> gatewaySelectionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory> inviteHistoryActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory> locationDetectionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory> messageActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory> mobileConfirmationActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory> myAddressActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory> paymentResultActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory> preOrderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory> restaurantActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory> restaurantInfoActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory> restaurantListFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory> restaurantPreOrderActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory> searchAreaActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory> selectTownActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory> suspendedOrderDialogSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent for ActivityPay. Its nested factories build the per-fragment injectors for the
     * payment flow. They take the Android injector from this subcomponent, not from the root, so
     * fragments attached to the pay screen resolve through the pay screen's own map.
     */
    private final class ActivityPaySubcomponentImpl implements ActivityBindingModule_ActivityPay.ActivityPaySubcomponent {

        private final class FragmentFactorSubcomponentFactory implements PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory {
            @Override
            public PayModule_FragmentFragment.FragmentFactorSubcomponent create(FragmentFactor factor) {
                // Checked before any graph is built, so a null fragment fails here and not later
                // inside member injection.
                Preconditions.checkNotNull(factor);
                return new FragmentFactorSubcomponentImpl(factor);
            }
        }

        private final class FragmentFactorSubcomponentImpl implements PayModule_FragmentFragment.FragmentFactorSubcomponent {
            /**
             * The fragment is not stored. The subcomponent keeps no per-fragment state, and all
             * values come from the enclosing components.
             */
            private FragmentFactorSubcomponentImpl(FragmentFactor factor) {
            }

            private FragmentFactor injectFragmentFactor(FragmentFactor instance) {
                // Sets the base fragment's injector before the cart is injected. That way any
                // child the fragment later attaches can be resolved through the pay screen's
                // injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Reads the provider on every injection rather than caching the value. Whether
                // instances are shared is decided by how the root provider was built.
                FragmentFactor_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
                return instance;
            }

            /**
             * Entry point used by the Android injector. The return value of the helper is
             * discarded because injection mutates the passed fragment in place.
             */
            @Override
            public void inject(FragmentFactor factor) {
                injectFragmentFactor(factor);
            }
        }

        private final class FragmentSelectAddressSubcomponentFactory implements PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory {
            @Override
            public PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent create(FragmentSelectAddress address) {
                Preconditions.checkNotNull(address);
                return new FragmentSelectAddressSubcomponentImpl(address);
            }
        }

        /**
         * Same shape as the factor subcomponent: a stateless injector for the address-selection
         * fragment inside the pay screen.
         */
        private final class FragmentSelectAddressSubcomponentImpl implements PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent {
            private FragmentSelectAddressSubcomponentImpl(FragmentSelectAddress address) {
            }

            private FragmentSelectAddress injectFragmentSelectAddress(FragmentSelectAddress instance) {
                // Parent injector comes from the pay subcomponent so nested fragments keep the
                // pay-screen bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                FragmentSelectAddress_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
                return instance;
            }

            @Override
            public void inject(FragmentSelectAddress address) {
                injectFragmentSelectAddress(address);
            }
        }

        /**
         * Prefixed name keeps this pay-screen binding of GatewaySelectionFragment separate from
         * the binding declared under the gateway-selection screen. The same fragment class is
         * therefore injected differently depending on which host created its subcomponent.
         */
        private final class PM_GSF_GatewaySelectionFragmentSubcomponentFactory implements PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory {
            @Override
            public PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent create(GatewaySelectionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PM_GSF_GatewaySelectionFragmentSubcomponentImpl(fragment);
            }
        }

        private final class PM_GSF_GatewaySelectionFragmentSubcomponentImpl implements PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent {
            private PM_GSF_GatewaySelectionFragmentSubcomponentImpl(GatewaySelectionFragment fragment) {
            }

            /**
             * Only the base injector and the cart are set here. No presenter is injected on this
             * path.
             */
            private GatewaySelectionFragment injectGatewaySelectionFragment(GatewaySelectionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                GatewaySelectionFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
                return instance;
            }

            @Override
            public void inject(GatewaySelectionFragment fragment) {
                injectGatewaySelectionFragment(fragment);
            }
        }
    }

    /**
     * Root-level factory that the dispatching injector looks up for ActivityPay.
     */
    private final class ActivityPaySubcomponentFactory implements ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ActivityPay.ActivityPaySubcomponent create(ActivityPay pay) {
            Preconditions.checkNotNull(pay);
            return new ActivityPaySubcomponentImpl(pay);
        }
    }

    private final class DuplicateOrderDialogSubcomponentFactory implements ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory {
        @Override
        public ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent create(DuplicateOrderDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new DuplicateOrderDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * Dialog subcomponent. The dialog extends the support dialog base, so its injector is set
     * through the dialog members injector and not the fragment one.
     */
    private final class DuplicateOrderDialogSubcomponentImpl implements ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent {
        private DuplicateOrderDialogSubcomponentImpl(DuplicateOrderDialog dialog) {
        }

        private DuplicateOrderDialog injectDuplicateOrderDialog(DuplicateOrderDialog instance) {
            // Uses the root dispatching injector, so children of this dialog resolve against the
            // app-wide map and not a screen-specific one.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            DuplicateOrderDialog_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
            return instance;
        }

        @Override
        public void inject(DuplicateOrderDialog dialog) {
            injectDuplicateOrderDialog(dialog);
        }
    }

    private final class SuspendedOrderDialogSubcomponentFactory implements ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory {
        @Override
        public ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent create(SuspendedOrderDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new SuspendedOrderDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * Holds the dialog instance as a binding so the module can expose it as the contract view for
     * the presenter.
     */
    private final class SuspendedOrderDialogSubcomponentImpl implements ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent {
        /**
         * Wraps the very dialog being injected. The view given to the presenter is therefore the
         * same object that receives the presenter.
         */
        private Provider<SuspendedOrderDialog> arg0Provider;
        private Provider<SuspendedOrderDialogContract.View> provideViewProvider;

        private SuspendedOrderDialogSubcomponentImpl(SuspendedOrderDialog dialog) {
            initialize(dialog);
        }

        @SuppressWarnings("unchecked")
        private void initialize(SuspendedOrderDialog dialog) {
            this.arg0Provider = InstanceFactory.create(dialog);
            // DoubleCheck memoises the view, so repeated lookups inside this subcomponent return
            // one instance. The presenter is still created anew on each call below.
            this.provideViewProvider = DoubleCheck.provider(SuspendedOrderModule_ProvideViewFactory.create(arg0Provider));
        }

        private SuspendedOrderDialogPresenter getSuspendedOrderDialogPresenter() {
            // New presenter on every call. Calling inject twice on one dialog would replace its
            // presenter with a second one bound to the same view.
            return new SuspendedOrderDialogPresenter(DaggerAppComponent.this.provideApiInterfaceProvider.get(), provideViewProvider.get());
        }

        /**
         * Order matters only in that all three fields are assigned before inject returns. None of
         * these calls reads another injected field.
         */
        private SuspendedOrderDialog injectSuspendedOrderDialog(SuspendedOrderDialog instance) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            SuspendedOrderDialog_MembersInjector.injectSuspendedOrderDialogPresenter(instance, getSuspendedOrderDialogPresenter());
            SuspendedOrderDialog_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
            return instance;
        }

        @Override
        public void inject(SuspendedOrderDialog dialog) {
            injectSuspendedOrderDialog(dialog);
        }
    }

    /**
     * Subcomponent for the gateway-selection screen. It keeps its own injector map so its fragment
     * binding can be added next to the root bindings.
     */
    private final class GatewaySelectionActivitySubcomponentImpl implements ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent {
        private Provider<GatewaySelectionContract.View> provideViewProvider;
        private Provider<GatewaySelectionFragment> gatewaySelectionFragmentProvider;
        /**
         * Cached map of class to injector factory. The dispatching injector uses it to pick a
         * factory by the exact runtime class of the object being injected.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory> gatewaySelectionFragmentSubcomponentFactoryProvider;
        private Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider;
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * All providers are set in initialize. Fields left null here would fail on the first
         * lookup.
         */
        private GatewaySelectionActivitySubcomponentImpl(GatewaySelectionActivity activity) {
            initialize(activity);
        }

        /**
         * Builds the full lookup table. It holds the 28 root bindings plus this screen's fragment,
         * for 29 entries, and the capacity passed to newMapBuilder matches that count. Adding a
         * binding means raising the number as well. The raw Provider casts are needed because each
         * field has a concrete factory type, while the map value is the wildcard factory type.
         * Keys must be unique: a second put for the same class makes the map builder fail rather
         * than override. The last entry uses this subcomponent's own fragment factory, so a
         * GatewaySelectionFragment hosted by this screen is not injected through the pay screen's
         * factory.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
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
                    .put(GatewaySelectionFragment.class, (Provider) gatewaySelectionFragmentSubcomponentFactoryProvider).build();
        }
    }
}
