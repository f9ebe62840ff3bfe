package com.zenvomex.di;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity_MembersInjector;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionContract;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment_Factory;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment_MembersInjector;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule_GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule_ProvideViewFactory;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionPresenter_Factory;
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
import com.zenvomex.ui.selectLocation.SearchAreaModule_ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_MyAddressFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.signup.SignUpActivity_MembersInjector;
import com.zenvomex.ui.signup.SignUpContract;
import com.zenvomex.ui.signup.SignUpModule_ProvideViewFactory;
import com.zenvomex.ui.signup.SignUpPresenter;
import com.zenvomex.ui.signup.SignUpPresenter_Factory;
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
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component implementation that wires the app's activities and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Despite its name, this field supplies CartManager. It is read by the gateway fragment factory
   * and by the members injector.
   */
  private Provider<CartManager> provideApiInterfaceProvider2;

  /**
   * This ApiInterface provider is shared by the gateway and sign-up presenters.
   */
  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory> searchAreaActivitySubcomponentFactoryProvider;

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

  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory> selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory> suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  private final class GatewaySelectionActivitySubcomponentFactory
      implements ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent create(GatewaySelectionActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new GatewaySelectionActivitySubcomponentImpl(instance);
    }
  }

  /**
   * This holds the graph for one GatewaySelectionActivity. Its scoped providers live as long as
   * this subcomponent object.
   */
  private final class GatewaySelectionActivitySubcomponentImpl implements ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent {
    private Provider<GatewaySelectionContract.View> provideViewProvider;

    /**
     * All providers are wired once, at construction. Later inject calls only read them.
     */
    private GatewaySelectionActivitySubcomponentImpl(GatewaySelectionActivity instance) {

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GatewaySelectionActivity instance) {
      // Every get() returns a new fragment subcomponent factory. The factory holds no state, so
      // instances need not be shared.
      gatewaySelectionFragmentSubcomponentFactoryProvider = new Provider<GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory>() {
        @Override
        public GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory get() {
          return new GSM_GSF_GatewaySelectionFragmentSubcomponentFactory();
        }
      };
      // The map sends each injectable class to the factory of its subcomponent. Lookups are by the
      // object's exact class. The builder size of 29 matches the number of put calls below. A
      // screen added to this map needs its own put entry and an increased count.
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29)
      .put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider))
      .put(AddAddressActivity.class, ((Provider) addAddressActivitySubcomponentFactoryProvider))
      .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
      .put(MobileConfirmationActivity.class, ((Provider) mobileConfirmationActivitySubcomponentFactoryProvider))
      .put(AddToBookmarkActivity.class, ((Provider) addToBookmarkActivitySubcomponentFactoryProvider))
      .put(CouponActivity.class, ((Provider) couponActivitySubcomponentFactoryProvider))
      .put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider))
      .put(RestaurantInfoActivity.class, ((Provider) restaurantInfoActivitySubcomponentFactoryProvider))
      .put(InviteHistoryActivity.class, ((Provider) inviteHistoryActivitySubcomponentFactoryProvider))
      .put(RestaurantListFragment.class, ((Provider) restaurantListFragmentSubcomponentFactoryProvider))
      .put(LocationDetectionActivity.class, ((Provider) locationDetectionActivitySubcomponentFactoryProvider))
      .put(MyAddressActivity.class, ((Provider) myAddressActivitySubcomponentFactoryProvider))
      .put(PaymentResultActivity.class, ((Provider) paymentResultActivitySubcomponentFactoryProvider))
      .put(RestaurantPreOrderActivity.class, ((Provider) restaurantPreOrderActivitySubcomponentFactoryProvider))
      .put(PreOrderActivity.class, ((Provider) preOrderActivitySubcomponentFactoryProvider))
      .put(RestaurantActivity.class, ((Provider) restaurantActivitySubcomponentFactoryProvider))
      .put(SearchAreaActivity.class, ((Provider) searchAreaActivitySubcomponentFactoryProvider))
      .put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider))
      .put(GatewaySelectionActivity.class, ((Provider) gatewaySelectionActivitySubcomponentFactoryProvider))
      .put(SuspendedOrderDialog.class, ((Provider) suspendedOrderDialogSubcomponentFactoryProvider))
      .put(DuplicateOrderDialog.class, ((Provider) duplicateOrderDialogSubcomponentFactoryProvider))
      .put(ActivityPay.class, ((Provider) activityPaySubcomponentFactoryProvider))
      .put(MapActivity.class, ((Provider) mapActivitySubcomponentFactoryProvider))
      .put(SelectTownActivity.class, ((Provider) selectTownActivitySubcomponentFactoryProvider))
      .put(WalletActivity.class, ((Provider) walletActivitySubcomponentFactoryProvider))
      .put(ChargeWalletActivity.class, ((Provider) chargeWalletActivitySubcomponentFactoryProvider))
      .put(MessageActivity.class, ((Provider) messageActivitySubcomponentFactoryProvider))
      .put(FoodDetailsActivity.class, ((Provider) foodDetailsActivitySubcomponentFactoryProvider))
      .put(GatewaySelectionFragment.class, ((Provider) gatewaySelectionFragmentSubcomponentFactoryProvider))
      .build();
      // The second map, of string-keyed injector factories, is always empty here. Only the
      // class-keyed map above can resolve an injector.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Object>create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // DoubleCheck keeps one GatewaySelectionFragment per activity subcomponent. The fragment
      // injected into the activity and the one wrapped as the view below are therefore the same
      // object.
      gatewaySelectionFragmentProvider = DoubleCheck.provider(GatewaySelectionFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // The presenter's view is derived from that single fragment instance, so what the presenter
      // reports goes to the fragment the activity holds. This must stay after the fragment
      // provider is assigned, because it wraps that provider.
      this.provideViewProvider = DoubleCheck.provider(GatewaySelectionModule_ProvideViewFactory.create(gatewaySelectionFragmentProvider));
      // This is built last because it needs both the API provider and the view provider from the
      // line above. DoubleCheck gives the activity one presenter per subcomponent.
      gatewaySelectionPresenterProvider = DoubleCheck.provider(GatewaySelectionPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
    }

    @Override
    public void inject(GatewaySelectionActivity instance) {
      injectGatewaySelectionActivity(instance);
    }

    private GatewaySelectionActivity injectGatewaySelectionActivity(GatewaySelectionActivity instance) {
      // The Android injector is set first so the activity can inject its child fragments. The
      // gateway fragment and presenter follow.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This is the same fragment instance the presenter's view is built from.
      GatewaySelectionActivity_MembersInjector.injectGatewayFragment(instance, gatewaySelectionFragmentProvider.get());
      GatewaySelectionActivity_MembersInjector.injectPresenter(instance, gatewaySelectionPresenterProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Each call builds a new DispatchingAndroidInjector over the current class-keyed map and an
      // empty string-keyed map. Nothing is cached between calls.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private final class GSM_GSF_GatewaySelectionFragmentSubcomponentFactory implements GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory {
      @Override
      public GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent create(GatewaySelectionFragment instance) {
        // A null fragment fails here with a NullPointerException, so the constructor below never
        // sees null.
        Preconditions.checkNotNull(instance);
        return new GSM_GSF_GatewaySelectionFragmentSubcomponentImpl(instance);
      }
    }

    private final class GSM_GSF_GatewaySelectionFragmentSubcomponentImpl implements GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent {
      /**
       * The constructor ignores the fragment it receives. All of its inputs come from the
       * enclosing activity subcomponent and DaggerAppComponent at inject time.
       */
      private GSM_GSF_GatewaySelectionFragmentSubcomponentImpl(GatewaySelectionFragment instance) {

      }

      @Override
      public void inject(GatewaySelectionFragment instance) {
        injectGatewaySelectionFragment(instance);
      }

      private GatewaySelectionFragment injectGatewaySelectionFragment(GatewaySelectionFragment instance) {
        // The fragment gets its own dispatching injector. It is built from the same class-keyed
        // map as the activity's.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The CartManager comes from the provider field named provideApiInterfaceProvider2, which
        // is typed Provider<CartManager>. It is read on every injection.
        GatewaySelectionFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }
  }

  private final class SignUpActivitySubcomponentFactory implements ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent create(SignUpActivity instance) {
      // A null SignUpActivity fails here with a NullPointerException before initialization runs.
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  /**
   * This holds the graph for one SignUpActivity. The view and presenter are scoped to it.
   */
  private final class SignUpActivitySubcomponentImpl implements ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent {
    private Provider<SignUpActivity> arg0Provider;

    private Provider<SignUpContract.View> provideViewProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    /**
     * All providers are set in initialize, so inject can rely on them being non-null.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivity instance) {

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivity instance) {
      // This wraps the activity being injected so that module factories can depend on it as a
      // Provider. Every get() returns this same instance.
      this.arg0Provider = InstanceFactory.create(instance);
      // The sign-up view is produced from the activity instance above. DoubleCheck keeps it to one
      // value per subcomponent.
      this.provideViewProvider = DoubleCheck.provider(SignUpModule_ProvideViewFactory.create(arg0Provider));
      // The presenter depends on the view, so it is created after it. With DoubleCheck, one
      // presenter is shared for the life of this subcomponent.
      this.signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
    }

    @Override
    public void inject(SignUpActivity instance) {
      injectSignUpActivity(instance);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // The Android injector is set before the presenter, which matches the order used for the
      // gateway activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is taken from the scoped provider. Repeated injection of the same
      // subcomponent hands over the same presenter.
      SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider.get());
      return instance;
    }
  }

  /**
   * This holds the graph for one SearchAreaActivity, including the factories for the fragment
   * subcomponents it hosts.
   */
  private final class SearchAreaActivitySubcomponentImpl implements ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent {
    private Provider<MyAddressFragment> myAddressFragmentProvider;

    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory> myAddressFragmentSubcomponentFactoryProvider;

    private Provider<SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory> chooseLocationFragmentSubcomponentFactoryProvider;

    private Provider<SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory> selectTownFragmentSubcomponentFactoryProvider;

    private Provider<ChooseLocationFragment> chooseLocationFragmentProvider;

    private Provider<MyAddressContract.View> provideViewProvider;

    private Provider<MyAddressesPresenter> myAddressesPresenterProvider;

    /**
     * The providers declared above are assigned in initialize, at construction, before any inject
     * call.
     */
    private SearchAreaActivitySubcomponentImpl(SearchAreaActivity instance) {

      initialize(instance);
    }
  }
}
