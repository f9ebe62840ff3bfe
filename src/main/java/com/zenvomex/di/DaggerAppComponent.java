package com.zenvomex.di;

import android.app.Application;

import com.zenvomex.application.DaggerMultiDexApplication_MembersInjector;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.application.DelinoApplication_MembersInjector;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity_MembersInjector;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.messages.MessageActivity_MembersInjector;
import com.zenvomex.ui.messages.MessageContract;
import com.zenvomex.ui.messages.MessageModule_ProvideWalletViewFactory;
import com.zenvomex.ui.messages.MessagePresenter;
import com.zenvomex.ui.messages.MessagePresenter_Factory;
import com.zenvomex.ui.wallet.charge.ChargeWalletFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<RealmDbHelper> provideRealmDbHelperProvider;

  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<CartManager> provideApiInterfaceProvider2;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticProvider;

  private Provider<
          ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory>
      restaurantInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>
      myAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent
              .Factory>
      mobileConfirmationActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>
      addToBookmarkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory>
      restaurantListFragmentSubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_LocationDetectionActivity
              .LocationDetectionActivitySubcomponent
              .Factory>
      locationDetectionActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory>
      inviteHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
      restaurantActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>
      preOrderActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent
              .Factory>
      restaurantPreOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent
          .Factory>
      paymentResultActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_SuspendedGatewaySelectionFragment
              .GatewaySelectionActivitySubcomponent
              .Factory>
      gatewaySelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>
      selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>
      searchAreaActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory>
      suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>
      duplicateOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory>
      activityPaySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>
      chargeWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>
      messageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>
      foodDetailsActivitySubcomponentFactoryProvider;

  /**
   * Wires every provider this component owns. The subcomponent factory providers hold no state and
   * can be assigned in any order. The module-backed providers at the end must follow their
   * dependency order: application, then the db helper and API, then the bindings built from the
   * API.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final APIModule aPIModule,
      final RealmDbModule realmDbModule,
      final FirebaseAnalyticsModule firebaseAnalyticsModule,
      final CartManagerModule cartManagerModule,
      final Application applicationParam) {
    // Each get() returns a new, stateless factory. The factory in turn builds a new subcomponent
    // per activity or fragment instance, so no per-screen state lives in this component.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
        }
    };
    this.addAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory get() {
            return new AddAddressActivitySubcomponentFactory();
        }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
        }
    };
    this.mobileConfirmationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory get() {
            return new MobileConfirmationActivitySubcomponentFactory();
        }
    };
    this.addToBookmarkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory get() {
            return new AddToBookmarkActivitySubcomponentFactory();
        }
    };
    this.couponActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory get() {
            return new CouponActivitySubcomponentFactory();
        }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
            return new EditProfileActivitySubcomponentFactory();
        }
    };
    this.restaurantInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory get() {
            return new RestaurantInfoActivitySubcomponentFactory();
        }
    };
    this.inviteHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory get() {
            return new InviteHistoryActivitySubcomponentFactory();
        }
    };
    this.restaurantListFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory get() {
            return new RestaurantListFragmentSubcomponentFactory();
        }
    };
    this.locationDetectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory get() {
            return new LocationDetectionActivitySubcomponentFactory();
        }
    };
    this.myAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory get() {
            return new MyAddressActivitySubcomponentFactory();
        }
    };
    this.paymentResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory get() {
            return new PaymentResultActivitySubcomponentFactory();
        }
    };
    this.restaurantPreOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory get() {
            return new RestaurantPreOrderActivitySubcomponentFactory();
        }
    };
    this.preOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory get() {
            return new PreOrderActivitySubcomponentFactory();
        }
    };
    this.restaurantActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory get() {
            return new RestaurantActivitySubcomponentFactory();
        }
    };
    this.searchAreaActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory get() {
            return new SearchAreaActivitySubcomponentFactory();
        }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory get() {
            return new SignUpActivitySubcomponentFactory();
        }
    };
    this.gatewaySelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory get() {
            return new GatewaySelectionActivitySubcomponentFactory();
        }
    };
    this.suspendedOrderDialogSubcomponentFactoryProvider = new Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory get() {
            return new SuspendedOrderDialogSubcomponentFactory();
        }
    };
    this.duplicateOrderDialogSubcomponentFactoryProvider = new Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory get() {
            return new DuplicateOrderDialogSubcomponentFactory();
        }
    };
    this.activityPaySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory get() {
            return new ActivityPaySubcomponentFactory();
        }
    };
    this.mapActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory get() {
            return new MapActivitySubcomponentFactory();
        }
    };
    this.selectTownActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory get() {
            return new SelectTownActivitySubcomponentFactory();
        }
    };
    this.walletActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory get() {
            return new WalletActivitySubcomponentFactory();
        }
    };
    this.chargeWalletActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory get() {
            return new ChargeWalletActivitySubcomponentFactory();
        }
    };
    this.messageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory get() {
            return new MessageActivitySubcomponentFactory();
        }
    };
    this.foodDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory get() {
            return new FoodDetailsActivitySubcomponentFactory();
        }
    };
    // InstanceFactory hands back the exact Application passed to the builder. Every provider below
    // that needs the application reads it through this one provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck wraps the factory so the helper is built lazily on the first get() and then
    // reused for the life of this component. Removing the wrapper would create a new helper on
    // each injection.
    this.provideRealmDbHelperProvider =
        DoubleCheck.provider(
            RealmDbModule_ProvideRealmDbHelperFactory.create(
                realmDbModule, applicationProvider));
    // Must come after applicationProvider is assigned, because the factory captures that provider
    // object at creation time. If it were assigned later, null would be captured. The raw Provider
    // cast lets the Application provider be passed where the module expects a differently typed
    // provider.
    this.provideApiInterfaceProvider =
        DoubleCheck.provider(
            APIModule_ProvideApiInterfaceFactory.create(aPIModule, (Provider) applicationProvider));
    // Depends on provideApiInterfaceProvider, so it has to stay after that assignment. DoubleCheck
    // memoizes the result, so every injection of this binding within this component receives the
    // same instance. That includes FoodDetailsActivity.injectCartManager.
    this.provideApiInterfaceProvider2 =
        DoubleCheck.provider(
            CartManagerModule_ProvideApiInterfaceFactory.create(
                cartManagerModule, provideApiInterfaceProvider));
    // Built lazily and held as one instance for this component, like the other module bindings
    // above.
    this.provideFirebaseAnalyticProvider =
        DoubleCheck.provider(
            FirebaseAnalyticsModule_ProvideFirebaseAnalyticFactory.create(
                firebaseAnalyticsModule, (Provider) applicationProvider));
  }

  /**
   * Entry point for injecting the application object. It must run before any activity or fragment
   * asks the application for its injector, because those injectors are set here.
   */
  @Override
  public void inject(DelinoApplication delinoApplication) {
    injectDelinoApplication(delinoApplication);
  }

  /**
   * Injection order here: the dispatching injector first, then the db helper, then the fragment
   * injector. The db helper comes from a memoized provider, so repeated calls reuse the same
   * helper.
   */
  private DelinoApplication injectDelinoApplication(DelinoApplication instance) {
    DaggerMultiDexApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    DelinoApplication_MembersInjector.injectDbHelper(
        instance, provideRealmDbHelperProvider.get());
    DelinoApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Collects the Application before building. build() fails fast if application(...) was never
   * called, instead of producing a component with a null application.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, at the call site, rather than later inside a
      // provider.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was not called before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Modules are created with their no-arg constructors here. Only the Application comes from
      // the caller.
      return new DaggerAppComponent(new APIModule(), new RealmDbModule(), new FirebaseAnalyticsModule(), new CartManagerModule(), application);
    }

  }

    private final class ChargeWalletActivitySubcomponentImpl
            implements ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent {
        private Provider<ChargeWalletFragment> chargeWalletFragmentProvider;

    }

    /**
     * Per-activity graph for MessageActivity. Its providers live as long as this subcomponent, so
     * the view and presenter are shared only within one activity instance. Different
     * MessageActivity instances get different ones.
     */
    private final class MessageActivitySubcomponentImpl
            implements ActivityBindingModule_MessageActivity.MessageActivitySubcomponent {
        private Provider<MessageActivity> activityProvider;

        private Provider<MessageContract.View> provideWalletViewProvider;

        private Provider<MessagePresenter> messagePresenterProvider;

        private MessageActivitySubcomponentImpl(MessageActivity activity) {
            initialize(activity);
        }

        /**
         * Order matters: the activity provider is needed by the view binding, and the view binding
         * is needed by the presenter. Each must be assigned before the next one captures it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MessageActivity activity) {
            this.activityProvider = InstanceFactory.create(activity);
            // Memoized per subcomponent, so the presenter and any other consumer in this graph see
            // the same view object.
            this.provideWalletViewProvider =
                    DoubleCheck.provider(MessageModule_ProvideWalletViewFactory.create(activityProvider));
            // Combines the application-wide API provider from the enclosing component with this
            // activity's view. The presenter is memoized, so a second inject on the same
            // subcomponent gets the same presenter.
            this.messagePresenterProvider =
                    DoubleCheck.provider(
                            MessagePresenter_Factory.create(provideApiInterfaceProvider, provideWalletViewProvider));
        }

        @Override
        public void inject(MessageActivity activity) {
            injectMessageActivity(activity);
        }

        /**
         * The dispatching injector is injected before the presenter, so the activity's injector is
         * in place along with its presenter.
         */
        private MessageActivity injectMessageActivity(MessageActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            MessageActivity_MembersInjector.injectPresenter(instance, messagePresenterProvider.get());
            return instance;
        }
    }

    /**
     * Creates one subcomponent per MessageActivity. A null activity is rejected before any
     * provider is built.
     */
    private final class MessageActivitySubcomponentFactory
            implements ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MessageActivity.MessageActivitySubcomponent create(MessageActivity instance) {
            // checkNotNull throws a NullPointerException for a null activity, so the subcomponent
            // never holds a null activity provider.
            return new MessageActivitySubcomponentImpl((MessageActivity) Preconditions.checkNotNull(instance));
        }
    }

    /**
     * FoodDetailsActivity needs no per-activity bindings. The constructor keeps no state, and
     * every dependency comes from the enclosing component.
     */
    private final class FoodDetailsActivitySubcomponentImpl
        implements ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent {
        private FoodDetailsActivitySubcomponentImpl(FoodDetailsActivity activity) {}

        @Override
        public void inject(FoodDetailsActivity activity) {
            injectFoodDetailsActivity(activity);
        }

        /**
         * The cart manager is the component-wide memoized instance. Every food-details screen
         * shares it with any other consumer of that binding in this component.
         */
        private FoodDetailsActivity injectFoodDetailsActivity(FoodDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            FoodDetailsActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    /**
     * Creates one subcomponent per FoodDetailsActivity. Null activities are rejected before
     * construction.
     */
    private final class FoodDetailsActivitySubcomponentFactory
            implements ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent create(FoodDetailsActivity instance) {
            return new FoodDetailsActivitySubcomponentImpl((FoodDetailsActivity) Preconditions.checkNotNull(instance));
        }
    }

}
