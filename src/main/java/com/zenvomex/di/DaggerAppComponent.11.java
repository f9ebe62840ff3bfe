package com.zenvomex.di;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_FeedBackFragment;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_InfoFragment;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.RestaurantFeedBackContract;
import com.zenvomex.ui.invite.InviteContract;
import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.invite.InviteHistoryActivity_MembersInjector;
import com.zenvomex.ui.invite.InviteHistoryModule_ProvideViewFactory;
import com.zenvomex.ui.invite.InvitePresenter;
import com.zenvomex.ui.invite.InvitePresenter_Factory;
import com.zenvomex.ui.list.ListFragmentModule_ProvideViewFactory;
import com.zenvomex.ui.list.RestaurantListContract;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.list.RestaurantListFragment_MembersInjector;
import com.zenvomex.ui.list.RestaurantListPresenter;
import com.zenvomex.ui.list.RestaurantListPresenter_Factory;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity_MembersInjector;
import com.zenvomex.ui.locationDetection.LocationDetectionContract;
import com.zenvomex.ui.locationDetection.LocationDetectionModule_ProvideViewFactory;
import com.zenvomex.ui.locationDetection.LocationDetectionPresenter;
import com.zenvomex.ui.locationDetection.LocationDetectionPresenter_Factory;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.myAddresses.MyAddressActivity_MembersInjector;
import com.zenvomex.ui.myAddresses.MyAddressModule_ProvideViewFactory;
import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.ui.paymentResult.PaymentResultActivity_MembersInjector;
import com.zenvomex.ui.paymentResult.PaymentResultContract;
import com.zenvomex.ui.paymentResult.PaymentResultModule_ProvideViewFactory;
import com.zenvomex.ui.paymentResult.PaymentResultPresenter;
import com.zenvomex.ui.paymentResult.PaymentResultPresenter_Factory;
import com.zenvomex.ui.preOrder.PreOrderContract;
import com.zenvomex.ui.preOrder.PreOrderPresenter;
import com.zenvomex.ui.preOrder.PreOrderPresenter_Factory;
import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity;
import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity_MembersInjector;
import com.zenvomex.ui.preOrder.RestaurantPreOrderModule_ProvideViewFactory;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity_MembersInjector;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderTimeFilterContract;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderTimeFilterPresenter;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderTimeFilterPresenter_Factory;
import com.zenvomex.ui.preOrderTimeFilter.TimeFilterModule_ProvideViewFactory;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation holding app-wide providers. Each nested factory builds a per-instance
 * subcomponent that wires one activity or fragment from these shared providers plus the instance
 * it was created for.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ApiInterface> provideApiInterfaceProvider;

    /**
     * Despite its name this provider supplies CartManager, not ApiInterface; every
     * injectCartManager call and RestaurantListPresenter_Factory read it, so renaming must follow
     * all those uses.
     */
    private Provider<CartManager> provideApiInterfaceProvider2;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticProvider;

    private Provider<RealmDbHelper> provideRealmDbHelperProvider;

    private final class PreOrderActivitySubcomponentFactory
            implements ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent create(PreOrderActivity instance) {
            // A null activity fails here rather than later inside InstanceFactory or the view
            // module.
            Preconditions.checkNotNull(instance);
            return new PreOrderActivitySubcomponentImpl(instance);
        }
    }

    private final class PreOrderActivitySubcomponentImpl
            implements ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent {
        private Provider<PreOrderActivity> arg0Provider;

        private Provider<PreOrderTimeFilterPresenter> preOrderTimeFilterPresenterProvider;

        private Provider<PreOrderTimeFilterContract.View> provideViewProvider;

        private Provider<PreOrderTimeFilterContract.Presenter> presenterProvider;

        private PreOrderActivitySubcomponentImpl(PreOrderActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PreOrderActivity instance) {
            // The view binding wraps the activity itself through InstanceFactory, so it must be
            // set before the presenter provider, which takes provideViewProvider as an argument
            // and would capture null if the order were swapped.
            this.provideViewProvider =
                DoubleCheck.provider(TimeFilterModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The raw Provider cast lets the concrete PreOrderTimeFilterPresenter provider stand
            // in for the contract's Presenter type; DoubleCheck makes the presenter a single
            // instance for this subcomponent, so repeated get() calls return the same object.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (preOrderTimeFilterPresenterProvider = PreOrderTimeFilterPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider)));
        }

        @Override
        public void inject(PreOrderActivity arg0) {
            injectPreOrderActivity(arg0);
        }

        /**
         * Unlike its siblings, this activity gets no AndroidInjector injection, so it cannot act
         * as a host that injects child fragments through dispatch.
         */
        private PreOrderActivity injectPreOrderActivity(PreOrderActivity instance) {
            // Presenter is injected before the cart manager; both come from providers initialised
            // in the constructor, so inject must not run before initialize completes.
            PreOrderActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            PreOrderActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    private final class RestaurantPreOrderActivitySubcomponentFactory
            implements ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent create(RestaurantPreOrderActivity instance) {
            Preconditions.checkNotNull(instance);
            return new RestaurantPreOrderActivitySubcomponentImpl(instance);
        }
    }

    private final class RestaurantPreOrderActivitySubcomponentImpl
            implements ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent {
        private Provider<RestaurantPreOrderActivity> arg0Provider;

        private Provider<PreOrderPresenter> preOrderPresenterProvider;

        private Provider<PreOrderContract.View> provideViewProvider;

        private Provider<PreOrderContract.Presenter> presenterProvider;

        private RestaurantPreOrderActivitySubcomponentImpl(RestaurantPreOrderActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final RestaurantPreOrderActivity instance) {
            // Same ordering rule as the other subcomponents: the view provider must exist before
            // PreOrderPresenter_Factory reads it.
            this.provideViewProvider =
                DoubleCheck.provider(
                    RestaurantPreOrderModule_ProvideViewFactory.create(
                        arg0Provider = InstanceFactory.create(instance)));

            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (preOrderPresenterProvider = PreOrderPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider)));
        }

        @Override
        public void inject(RestaurantPreOrderActivity arg0) {
            injectRestaurantPreOrderActivity(arg0);
        }

        private RestaurantPreOrderActivity injectRestaurantPreOrderActivity(RestaurantPreOrderActivity instance) {
            // The dispatching injector goes in first so the activity can inject its own fragments
            // once its superclass uses it; it comes from the enclosing component.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            RestaurantPreOrderActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RestaurantPreOrderActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    private final class PaymentResultActivitySubcomponentFactory
            implements ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent create(PaymentResultActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PaymentResultActivitySubcomponentImpl(instance);
        }
    }

    private final class PaymentResultActivitySubcomponentImpl
            implements ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent {
        private Provider<PaymentResultActivity> arg0Provider;

        private Provider<PaymentResultPresenter> paymentResultPresenterProvider;

        private Provider<PaymentResultContract.View> provideViewProvider;

        private Provider<PaymentResultContract.Presenter> presenterProvider;

        private PaymentResultActivitySubcomponentImpl(PaymentResultActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PaymentResultActivity instance) {
            this.provideViewProvider =
                DoubleCheck.provider(
                    PaymentResultModule_ProvideViewFactory.create(
                        arg0Provider = InstanceFactory.create(instance)));

            // This presenter additionally takes the analytics provider, which belongs to the outer
            // component and is shared, while the view is scoped to this subcomponent.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (paymentResultPresenterProvider = PaymentResultPresenter_Factory.create(
                        provideApiInterfaceProvider, provideFirebaseAnalyticProvider, provideViewProvider)));
        }

        @Override
        public void inject(PaymentResultActivity arg0) {
            injectPaymentResultActivity(arg0);
        }

        private PaymentResultActivity injectPaymentResultActivity(PaymentResultActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            PaymentResultActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            PaymentResultActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    private final class MyAddressActivitySubcomponentFactory
            implements ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent create(MyAddressActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MyAddressActivitySubcomponentImpl(instance);
        }
    }

    private final class MyAddressActivitySubcomponentImpl
            implements ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent {
        private Provider<MyAddressActivity> arg0Provider;

        private Provider<MyAddressesPresenter> myAddressesPresenterProvider;

        private Provider<MyAddressContract.View> provideViewProvider;

        private MyAddressActivitySubcomponentImpl(MyAddressActivity instance) {
            initialize(instance);
        }

        /**
         * Only "unchecked" is suppressed here because the presenter provider is stored with its
         * concrete type and no raw cast is needed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MyAddressActivity instance) {
            this.provideViewProvider =
                DoubleCheck.provider(
                    MyAddressModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The concrete MyAddressesPresenter type is what gets injected, so the activity's
            // field must accept that type or a supertype of it.
            this.myAddressesPresenterProvider =
                DoubleCheck.provider(
                    MyAddressesPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(MyAddressActivity arg0) {
            injectMyAddressActivity(arg0);
        }

        private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            MyAddressActivity_MembersInjector.injectPresenter(instance, myAddressesPresenterProvider.get());
            return instance;
        }
    }

    private final class LocationDetectionActivitySubcomponentFactory
            implements ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent create(LocationDetectionActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LocationDetectionActivitySubcomponentImpl(instance);
        }
    }

    private final class LocationDetectionActivitySubcomponentImpl
            implements ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent {
        private Provider<LocationDetectionActivity> arg0Provider;

        private Provider<LocationDetectionPresenter> locationDetectionPresenterProvider;

        private Provider<LocationDetectionContract.View> provideViewProvider;

        private LocationDetectionActivitySubcomponentImpl(LocationDetectionActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LocationDetectionActivity instance) {
            this.provideViewProvider =
                DoubleCheck.provider(
                    LocationDetectionModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            this.locationDetectionPresenterProvider =
                DoubleCheck.provider(
                    LocationDetectionPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(LocationDetectionActivity arg0) {
            injectLocationDetectionActivity(arg0);
        }

        private LocationDetectionActivity injectLocationDetectionActivity(LocationDetectionActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // Field injection order here is cart manager, presenter, then database helper; the
            // values do not depend on one another, so the order carries no meaning beyond matching
            // the activity's injector.
            LocationDetectionActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            LocationDetectionActivity_MembersInjector.injectPresenter(instance, locationDetectionPresenterProvider.get());
            // The database helper provider is component-wide, so this activity shares it with
            // RestaurantListFragment.
            LocationDetectionActivity_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            return instance;
        }
    }

    private final class RestaurantListFragmentSubcomponentFactory
            implements ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent create(RestaurantListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RestaurantListFragmentSubcomponentImpl(instance);
        }
    }

    private final class RestaurantListFragmentSubcomponentImpl
            implements ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent {
        private Provider<RestaurantListFragment> arg0Provider;

        private Provider<RestaurantListPresenter> restaurantListPresenterProvider;

        private Provider<RestaurantListContract.View> provideViewProvider;

        private Provider<RestaurantListContract.Presenter> presenterProvider;

        private RestaurantListFragmentSubcomponentImpl(RestaurantListFragment instance) {
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final RestaurantListFragment instance) {
            // The fragment instance is the view source, so each fragment gets its own presenter
            // bound to it rather than to its host activity.
            this.provideViewProvider =
                DoubleCheck.provider(
                    ListFragmentModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The cart manager provider is passed as a third factory argument, so the presenter
            // and the fragment's own injected cart manager come from the same provider.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (restaurantListPresenterProvider = RestaurantListPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider, provideApiInterfaceProvider2)));
        }

        @Override
        public void inject(RestaurantListFragment arg0) {
            injectRestaurantListFragment(arg0);
        }

        private RestaurantListFragment injectRestaurantListFragment(RestaurantListFragment instance) {
            // Fragments use DaggerFragment's members injector instead of the activity one, but
            // read the same component-wide dispatching injector.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            RestaurantListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RestaurantListFragment_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            RestaurantListFragment_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    private final class InviteHistoryActivitySubcomponentFactory
            implements ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent create(InviteHistoryActivity instance) {
            Preconditions.checkNotNull(instance);
            return new InviteHistoryActivitySubcomponentImpl(instance);
        }
    }

    private final class InviteHistoryActivitySubcomponentImpl
            implements ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent {
        private Provider<InviteHistoryActivity> arg0Provider;

        private Provider<InvitePresenter> invitePresenterProvider;

        private Provider<InviteContract.View> provideViewProvider;

        private InviteHistoryActivitySubcomponentImpl(InviteHistoryActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final InviteHistoryActivity instance) {
            this.provideViewProvider =
                DoubleCheck.provider(
                    InviteHistoryModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            this.invitePresenterProvider =
                DoubleCheck.provider(
                    InvitePresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(InviteHistoryActivity arg0) {
            injectInviteHistoryActivity(arg0);
        }

        private InviteHistoryActivity injectInviteHistoryActivity(InviteHistoryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            InviteHistoryActivity_MembersInjector.injectPresenter(instance, invitePresenterProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the restaurant info screen. It carries its own map of fragment injector
     * factories and its own dispatching injector, so the feedback and info fragments hosted here
     * are injected through it rather than the outer component.
     */
    private final class RestaurantInfoActivitySubcomponentImpl
            implements ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent {
        private Provider<RestaurantInfoActivity> arg0Provider;

        /**
         * Supplies the restaurant model that this screen's fragments depend on.
         */
        private Provider<ResturantModel> provideRestaurantProvider;

        private Provider<FeedBackFragment> feedBackFragmentProvider;

        private Provider<RestaurantFeedBackContract.View> provideViewProvider;

        private Provider<RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory>
                feedBackFragmentSubcomponentFactoryProvider;

        private Provider<RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory>
                infoFragmentSubcomponentFactoryProvider;

        /**
         * Maps each injectable fragment class to its subcomponent factory provider; the
         * dispatching injector looks up targets by their exact class in this map.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * The constructor delegates everything to initialize, so no provider field is usable until
         * it returns.
         */
        private RestaurantInfoActivitySubcomponentImpl(RestaurantInfoActivity instance) {
            initialize(instance);
        }
    }
}
