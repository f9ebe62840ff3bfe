package com.zenvomex.di;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.addAddress.AddAddressActivity_MembersInjector;
import com.zenvomex.ui.addAddress.AddAddressContract;
import com.zenvomex.ui.addAddress.AddAddressModule_ProvideViewFactory;
import com.zenvomex.ui.addAddress.AddAddressPresenter;
import com.zenvomex.ui.addAddress.AddAddressPresenter_Factory;
import com.zenvomex.ui.basket.BasketContract;
import com.zenvomex.ui.basket.BasketFragment;
import com.zenvomex.ui.basket.BasketPresenter;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity_MembersInjector;
import com.zenvomex.ui.bookmark.AddToBookmarkContract;
import com.zenvomex.ui.bookmark.AddToBookmarkModule_ProvideViewFactory;
import com.zenvomex.ui.bookmark.AddToBookmarkPresenter;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.coupon.CouponActivity_MembersInjector;
import com.zenvomex.ui.coupon.CouponContract;
import com.zenvomex.ui.coupon.CouponModule_ProvideViewFactory;
import com.zenvomex.ui.coupon.CouponPresenter;
import com.zenvomex.ui.coupon.CouponPresenter_Factory;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity_MembersInjector;
import com.zenvomex.ui.editProfile.EditProfileContract;
import com.zenvomex.ui.editProfile.EditProfileModule_ProvideViewFactory;
import com.zenvomex.ui.editProfile.EditProfilePresenter;
import com.zenvomex.ui.editProfile.EditProfilePresenter_Factory;
import com.zenvomex.ui.explore.ExploreContract;
import com.zenvomex.ui.explore.ExploreFragment;
import com.zenvomex.ui.explore.ExplorePresenter;
import com.zenvomex.ui.home.HomeContract;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.home.HomePresenter;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_InfoFragment;
import com.zenvomex.ui.info_feedback.info.InfoFragment;
import com.zenvomex.ui.info_feedback.info.InfoFragment_MembersInjector;
import com.zenvomex.ui.info_feedback.info.RestaurantInfoPresenter;
import com.zenvomex.ui.login.LogInContract;
import com.zenvomex.ui.login.LogInPresenter;
import com.zenvomex.ui.login.LogInPresenter_Factory;
import com.zenvomex.ui.login.MobileConfirmationActivity;
import com.zenvomex.ui.login.MobileConfirmationActivity_MembersInjector;
import com.zenvomex.ui.login.MobileConfirmationModule_ProvideViewFactory;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.main.MainActivityModule_BasketFragment;
import com.zenvomex.ui.main.MainActivityModule_ExploreFragment;
import com.zenvomex.ui.main.MainActivityModule_HomeFragment;
import com.zenvomex.ui.main.MainActivityModule_ProfileFragment;
import com.zenvomex.ui.main.MainContract;
import com.zenvomex.ui.main.MainPresenter;
import com.zenvomex.ui.profile.ProfileContract;
import com.zenvomex.ui.profile.ProfileFragment;
import com.zenvomex.ui.profile.ProfilePresenter;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.splash.SplashActivity_MembersInjector;
import com.zenvomex.ui.splash.SplashContract;
import com.zenvomex.ui.splash.SplashModule_ProvideViewFactory;
import com.zenvomex.ui.splash.SplashPresenter;
import com.zenvomex.ui.splash.SplashPresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<ApiInterface> provideApiInterfaceProvider;

    private Provider<RealmDbHelper> provideRealmDbHelperProvider;

    /**
     * Despite its name, this provider yields the CartManager; activities that need the cart
     * manager read it from here.
     */
    private Provider<CartManager> provideApiInterfaceProvider2;

    private final class RestaurantInfoActivitySubcomponentImpl implements ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent {
        private final class InfoFragmentSubcomponentFactory implements RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory {
            private InfoFragmentSubcomponentFactory() {
            }

            @Override
            public RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent create(InfoFragment fragment) {
                // Fails fast with a NullPointerException when the fragment is null, so no
                // subcomponent is ever built without a target.
                Preconditions.checkNotNull(fragment);
                return new InfoFragmentSubcomponentImpl(fragment);
            }
        }

        private final class InfoFragmentSubcomponentImpl implements RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent {
            private InfoFragmentSubcomponentImpl(InfoFragment fragment) {
            }

            private RestaurantInfoPresenter getRestaurantInfoPresenter() {
                // Reads the app component's RealmDbHelper provider on each call; whether that
                // yields one instance depends on how the app component wraps that provider.
                return new RestaurantInfoPresenter(DaggerAppComponent.this.provideRealmDbHelperProvider.get());
            }

            @Override
            public void inject(InfoFragment fragment) {
                injectInfoFragment(fragment);
            }

            private InfoFragment injectInfoFragment(InfoFragment instance) {
                // The fragment receives the enclosing activity subcomponent's dispatching
                // injector, so fragments nested under this fragment resolve through the activity's
                // bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RestaurantInfoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // No provider is cached here, so every inject call builds a fresh
                // RestaurantInfoPresenter; only the RealmDbHelper comes from the shared app-level
                // provider.
                InfoFragment_MembersInjector.injectPresenter(instance, getRestaurantInfoPresenter());
                return instance;
            }
        }
    }

    private final class RestaurantInfoActivitySubcomponentFactory implements ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent create(RestaurantInfoActivity activity) {
            // Rejects a null activity before any subcomponent is built; the same check guards
            // every activity factory in this class.
            Preconditions.checkNotNull(activity);
            return new RestaurantInfoActivitySubcomponentImpl(activity);
        }
    }

    private final class EditProfileActivitySubcomponentFactory implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EditProfileActivitySubcomponentImpl(activity);
        }
    }

    private final class EditProfileActivitySubcomponentImpl implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
        private Provider<EditProfileContract.View> provideViewProvider;

        private Provider<EditProfileActivity> arg0Provider;

        private Provider<EditProfilePresenter> editProfilePresenterProvider;

        private Provider<EditProfileContract.Presenter> presenterProvider;

        private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
            initialize(activity);
        }

        private void initialize(final EditProfileActivity activity) {
            // The activity is wrapped once in an InstanceFactory and the view provider is wrapped
            // in DoubleCheck, so every consumer within this subcomponent gets the same View. The
            // view must exist before the presenter factory below, which takes it as a dependency.
            this.provideViewProvider = DoubleCheck.provider(EditProfileModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // This factory alone would create a new presenter per get(); the DoubleCheck on the
            // next line makes it one per subcomponent.
            this.editProfilePresenterProvider = EditProfilePresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider);
            // Since each activity instance gets its own subcomponent, this yields one presenter
            // per injected activity, not one per app.
            this.presenterProvider = DoubleCheck.provider(editProfilePresenterProvider);
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            // The android injector is set before the presenter, matching the order the base
            // activity type expects when later dispatching to fragments.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            EditProfileActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }
    }

    private final class CouponActivitySubcomponentFactory implements ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_CouponActivity.CouponActivitySubcomponent create(CouponActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CouponActivitySubcomponentImpl(activity);
        }
    }

    private final class CouponActivitySubcomponentImpl implements ActivityBindingModule_CouponActivity.CouponActivitySubcomponent {
        private Provider<CouponContract.View> provideViewProvider;

        private Provider<CouponActivity> arg0Provider;

        private Provider<CouponPresenter> couponPresenterProvider;

        private Provider<CouponContract.Presenter> presenterProvider;

        private CouponActivitySubcomponentImpl(CouponActivity activity) {
            initialize(activity);
        }

        private void initialize(final CouponActivity activity) {
            // Same layout as the edit-profile subcomponent: a scoped view first, then a scoped
            // presenter built from the API interface and that view.
            this.provideViewProvider = DoubleCheck.provider(CouponModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            this.couponPresenterProvider = CouponPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider);
            this.presenterProvider = DoubleCheck.provider(couponPresenterProvider);
        }

        @Override
        public void inject(CouponActivity activity) {
            injectCouponActivity(activity);
        }

        private CouponActivity injectCouponActivity(CouponActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            CouponActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // The cart manager comes from the app-level provider, not from this subcomponent, so
            // it is shared across activities if that provider is scoped. The cast adds nothing at
            // compile time because the provider is already typed as CartManager.
            CouponActivity_MembersInjector.injectCartManager(instance, (CartManager) provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    private final class AddToBookmarkActivitySubcomponentFactory implements ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent create(AddToBookmarkActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddToBookmarkActivitySubcomponentImpl(activity);
        }
    }

    private final class AddToBookmarkActivitySubcomponentImpl implements ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent {
        private Provider<AddToBookmarkContract.View> provideViewProvider;

        private Provider<AddToBookmarkActivity> arg0Provider;

        private AddToBookmarkActivitySubcomponentImpl(AddToBookmarkActivity activity) {
            initialize(activity);
        }

        private AddToBookmarkPresenter getAddToBookmarkPresenter() {
            // Unlike the other activities, no presenter provider is kept; each inject builds a new
            // AddToBookmarkPresenter, while the view it receives is still the single scoped
            // instance.
            return new AddToBookmarkPresenter(provideApiInterfaceProvider.get(), provideViewProvider.get());
        }

        private void initialize(final AddToBookmarkActivity activity) {
            // Only the view is scoped here because the presenter is built directly in
            // getAddToBookmarkPresenter.
            this.provideViewProvider = DoubleCheck.provider(AddToBookmarkModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
        }

        @Override
        public void inject(AddToBookmarkActivity activity) {
            injectAddToBookmarkActivity(activity);
        }

        private AddToBookmarkActivity injectAddToBookmarkActivity(AddToBookmarkActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            AddToBookmarkActivity_MembersInjector.injectPresenter(instance, getAddToBookmarkPresenter());
            return instance;
        }
    }

    private final class MobileConfirmationActivitySubcomponentFactory implements ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent create(MobileConfirmationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MobileConfirmationActivitySubcomponentImpl(activity);
        }
    }

    private final class MobileConfirmationActivitySubcomponentImpl implements ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent {
        private Provider<LogInContract.View> provideViewProvider;

        private Provider<MobileConfirmationActivity> arg0Provider;

        private Provider<LogInPresenter> logInPresenterProvider;

        private MobileConfirmationActivitySubcomponentImpl(MobileConfirmationActivity activity) {
            initialize(activity);
        }

        private void initialize(final MobileConfirmationActivity activity) {
            this.provideViewProvider = DoubleCheck.provider(MobileConfirmationModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // The LogInPresenter factory is wrapped in DoubleCheck directly, with no intermediate
            // unscoped field, so get() below always returns the same presenter for this activity.
            this.logInPresenterProvider = DoubleCheck.provider(LogInPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(MobileConfirmationActivity activity) {
            injectMobileConfirmationActivity(activity);
        }

        private MobileConfirmationActivity injectMobileConfirmationActivity(MobileConfirmationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            MobileConfirmationActivity_MembersInjector.injectPresenter(instance, logInPresenterProvider.get());
            return instance;
        }
    }

    private final class SplashActivitySubcomponentFactory implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
        private Provider<SplashContract.View> provideViewProvider;

        private Provider<SplashActivity> arg0Provider;

        private Provider<SplashPresenter> splashPresenterProvider;

        private SplashActivitySubcomponentImpl(SplashActivity activity) {
            initialize(activity);
        }

        private void initialize(final SplashActivity activity) {
            this.provideViewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // The splash presenter needs all three inputs: the API interface, the Realm helper and
            // the scoped view. Both app-level providers must already be set on the outer component
            // when this runs.
            this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(provideApiInterfaceProvider, provideRealmDbHelperProvider, provideViewProvider));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The cart manager is injected before the presenter and the db helper. Each call reads
            // its provider independently, so the order does not change which instances are
            // received.
            SplashActivity_MembersInjector.injectCartManager(instance, (CartManager) provideApiInterfaceProvider2.get());
            SplashActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
            // The same RealmDbHelper provider also feeds the splash presenter, so both receive the
            // same helper only if that provider is scoped.
            SplashActivity_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            return instance;
        }
    }

    private final class AddAddressActivitySubcomponentFactory implements ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent create(AddAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddAddressActivitySubcomponentImpl(activity);
        }
    }

    private final class AddAddressActivitySubcomponentImpl implements ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent {
        private Provider<AddAddressContract.View> provideViewProvider;

        private Provider<AddAddressActivity> arg0Provider;

        private Provider<AddAddressPresenter> addAddressPresenterProvider;

        private AddAddressActivitySubcomponentImpl(AddAddressActivity activity) {
            initialize(activity);
        }

        private void initialize(final AddAddressActivity activity) {
            // The view is created before the presenter provider, which holds a reference to it;
            // reversing these assignments would hand the presenter factory a null provider.
            this.provideViewProvider = DoubleCheck.provider(AddAddressModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            this.addAddressPresenterProvider = DoubleCheck.provider(AddAddressPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(AddAddressActivity activity) {
            injectAddAddressActivity(activity);
        }

        private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            AddAddressActivity_MembersInjector.injectPresenter(instance, addAddressPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Unlike the other activity subcomponents, this one owns fragment subcomponent factories and a
     * map keyed by class. Its dispatching injector uses that map to resolve which factory injects
     * a given Home, Explore, Basket or Profile fragment.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        private Provider<MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_BasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

        private Provider<MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        /**
         * Map from fragment class to the provider of its injector factory. A fragment type with no
         * entry here cannot be injected through this activity's dispatching injector.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Separate view providers are kept for the main screen and each tab fragment, so each
         * presenter is bound to its own view contract.
         */
        private Provider<MainContract.View> provideViewProvider;

        private Provider<HomeContract.View> provideHomeViewProvider;

        private Provider<ExploreContract.View> provideExploreViewProvider;

        private Provider<BasketContract.View> provideBasketViewProvider;

        private Provider<ProfileContract.View> provideProfileViewProvider;

        private Provider<MainActivity> arg0Provider;

        private Provider<MainPresenter> mainPresenterProvider;

        /**
         * Fragment instance providers are held so that the matching presenters can be built
         * against the fragment that is actually being injected.
         */
        private Provider<HomeFragment> homeFragmentProvider;

        private Provider<HomePresenter> homePresenterProvider;

        private Provider<ExploreFragment> exploreFragmentProvider;

        private Provider<ExplorePresenter> explorePresenterProvider;

        private Provider<BasketFragment> basketFragmentProvider;

        private Provider<BasketPresenter> basketPresenterProvider;

        private Provider<ProfileFragment> profileFragmentProvider;

        private Provider<ProfilePresenter> profilePresenterProvider;

        /**
         * All providers are assigned in initialize, which runs once at construction; no provider
         * may be read before it completes.
         */
        private MainActivitySubcomponentImpl(MainActivity activity) {
            initialize(activity);
        }
    }
}
