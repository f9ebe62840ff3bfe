package com.zenvomex.di;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment_Factory;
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
import com.zenvomex.ui.order.ActivityPay_MembersInjector;
import com.zenvomex.ui.order.PayModule_FragmentFragment;
import com.zenvomex.ui.order.PayModule_FragmentMode;
import com.zenvomex.ui.order.PayModule_FragmentSelectAddress;
import com.zenvomex.ui.order.PayModule_GatewaySelectionFragment;
import com.zenvomex.ui.order.PayModule_NoteFragment;
import com.zenvomex.ui.order.PayModule_ProvideFactorViewFactory;
import com.zenvomex.ui.order.PayModule_ProvideGatewayViewFactory;
import com.zenvomex.ui.order.PayModule_ProvideViewFactory;
import com.zenvomex.ui.order.desc.NoteFragment;
import com.zenvomex.ui.order.desc.NoteFragment_Factory;
import com.zenvomex.ui.order.desc.NoteFragment_MembersInjector;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.factor.FactorPresenter_Factory;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.factor.FragmentFactor_Factory;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress_Factory;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;
import com.zenvomex.ui.order.select_mode.Fragment_Mode_Factory;
import com.zenvomex.ui.order.select_mode.Fragment_Mode_MembersInjector;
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
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory> paymentResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory> myAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory> inviteHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory> locationDetectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory> mobileConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory> preOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory> restaurantInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory> chargeWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory> messageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory> searchAreaActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory> addToBookmarkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory> selectTownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory> foodDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory> restaurantListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory> restaurantActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory> restaurantPreOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory> duplicateOrderDialogSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory> activityPaySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory> gatewaySelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory> suspendedOrderDialogSubcomponentFactoryProvider;

  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<CartManager> provideApiInterfaceProvider2;

  /**
   * Subcomponent created once for each injected ActivityPay; its scoped bindings live as long as
   * this instance.
   */
  private final class ActivityPaySubcomponentImpl implements ActivityBindingModule_ActivityPay.ActivityPaySubcomponent {
    private Provider<ActivityPay> arg0Provider;

    /**
     * Builds every binding scoped to one ActivityPay. Order matters: a field must be set before
     * any later line passes it to a factory.
     */
    private void initialize(final ActivityPay pay) {
      // The five fragment subcomponent factory providers are assigned first because the injector
      // map built below reads these fields; running this map construction before them would put
      // null providers into it.
      fragmentFactorSubcomponentFactoryProvider = new Provider<PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory>() {
        @Override
        public PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory get() {
          return new FragmentFactorSubcomponentFactory();
        }
      };
      fragmentSelectAddressSubcomponentFactoryProvider = new Provider<PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory>() {
        @Override
        public PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory get() {
          return new FragmentSelectAddressSubcomponentFactory();
        }
      };
      gatewaySelectionFragmentSubcomponentFactoryProvider = new Provider<PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory>() {
        @Override
        public PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory get(
            ) {
          return new PM_GSF_GatewaySelectionFragmentSubcomponentFactory();
        }
      };
      noteFragmentSubcomponentFactoryProvider = new Provider<PayModule_NoteFragment.NoteFragmentSubcomponent.Factory>() {
        @Override
        public PayModule_NoteFragment.NoteFragmentSubcomponent.Factory get() {
          return new NoteFragmentSubcomponentFactory();
        }
      };
      fragment_ModeSubcomponentFactoryProvider = new Provider<PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory>() {
        @Override
        public PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory get() {
          return new Fragment_ModeSubcomponentFactory();
        }
      };
      // The ActivityPay instance is wrapped once in arg0Provider and reused by the view binding.
      // DoubleCheck makes the view a single instance for the lifetime of this subcomponent, so
      // every consumer sees the same activity.
      provideViewProvider = DoubleCheck.provider(PayModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(pay)));
      // The key map has 33 entries: 28 application-wide activity, fragment and dialog factories
      // plus the five fragment factories owned by this payment subcomponent, so fragments hosted
      // in ActivityPay resolve their own subcomponents through this map. The capacity passed to
      // builder must match the number of put calls. The second map, keyed by String, is always
      // empty here, so lookup is by class only. A class absent from the key map cannot be injected
      // through this dispatcher.
      fragmentFactorProvider = DoubleCheck.provider(FragmentFactor_Factory.create(dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(33).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(FragmentFactor.class, (Provider) fragmentFactorSubcomponentFactoryProvider).put(FragmentSelectAddress.class, (Provider) fragmentSelectAddressSubcomponentFactoryProvider).put(GatewaySelectionFragment.class, (Provider) gatewaySelectionFragmentSubcomponentFactoryProvider).put(NoteFragment.class, (Provider) noteFragmentSubcomponentFactoryProvider).put(Fragment_Mode.class, (Provider) fragment_ModeSubcomponentFactoryProvider).build(), MapFactory.<String, Provider<AndroidInjector.Factory<?>>>emptyMapProvider()), DaggerAppComponent.this.provideApiInterfaceProvider2));
      // Each fragment provider is scoped with DoubleCheck and shares the same dispatching injector
      // and cart manager, so eager get calls and the Lazy wrappers in injectActivityPay yield the
      // same fragment.
      noteFragmentProvider = DoubleCheck.provider(NoteFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      fragmentSelectAddressProvider = DoubleCheck.provider(FragmentSelectAddress_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      gatewaySelectionFragmentProvider = DoubleCheck.provider(GatewaySelectionFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      fragment_ModeProvider = DoubleCheck.provider(Fragment_Mode_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // The factor view is taken from the scoped FragmentFactor provider, so the presenter talks
      // to the same fragment instance that is injected into the activity. Replacing
      // fragmentFactorProvider with an unscoped provider would split them into two objects.
      provideFactorViewProvider = DoubleCheck.provider(PayModule_ProvideFactorViewFactory.create(fragmentFactorProvider));
      // The unscoped factory is kept separately and then wrapped in factorPresenterProvider2, so
      // injection always goes through the cached copy and the activity and the factor fragment
      // share one presenter.
      factorPresenterProvider = FactorPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideFactorViewProvider);
      factorPresenterProvider2 = DoubleCheck.provider(factorPresenterProvider);
      // As with the factor view, the gateway view comes from the scoped gateway fragment provider,
      // tying the gateway presenter to the injected fragment.
      provideGatewayViewProvider = DoubleCheck.provider(PayModule_ProvideGatewayViewFactory.create(gatewaySelectionFragmentProvider));
      gatewaySelectionPresenterProvider = DoubleCheck.provider(GatewaySelectionPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideGatewayViewProvider));
    }

    @Override
    public void inject(ActivityPay pay) {
      injectActivityPay(pay);
    }

    /**
     * Fills the activity's fields in a fixed order; the Android injector goes first so it is set
     * before any other member.
     */
    private ActivityPay injectActivityPay(ActivityPay instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityPay_MembersInjector.injectPresenter(instance, getPayPresenter());
      // The Lazy wrappers and the eager get calls below read the same scoped providers, so the
      // lazy and direct fields on the activity refer to one instance per fragment type.
      ActivityPay_MembersInjector.injectFragmentFactorLazy(instance, DoubleCheck.lazy(fragmentFactorProvider));
      ActivityPay_MembersInjector.injectNoteFragmentLazy(instance, DoubleCheck.lazy(noteFragmentProvider));
      ActivityPay_MembersInjector.injectFragmentSelectAddressLazy(instance, DoubleCheck.lazy(fragmentSelectAddressProvider));
      ActivityPay_MembersInjector.injectSelectionFragmentLazy(instance, DoubleCheck.lazy(gatewaySelectionFragmentProvider));
      ActivityPay_MembersInjector.injectFragmentModeLazy(instance, DoubleCheck.lazy(fragment_ModeProvider));
      // These get calls build the presenters and fragments during injection, which means
      // constructing the activity graph also creates the fragments before the activity uses them.
      ActivityPay_MembersInjector.injectFactorPresenter(instance, factorPresenterProvider2.get());
      ActivityPay_MembersInjector.injectFrgSelectAddress(instance, fragmentSelectAddressProvider.get());
      ActivityPay_MembersInjector.injectFrgFactor(instance, fragmentFactorProvider.get());
      // provideApiInterfaceProvider2 yields the CartManager despite its name;
      // provideApiInterfaceProvider yields the ApiInterface.
      ActivityPay_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
      ActivityPay_MembersInjector.injectFrgDesc(instance, noteFragmentProvider.get());
      ActivityPay_MembersInjector.injectGatewaySelectionPresenter(instance, gatewaySelectionPresenterProvider.get());
      return instance;
    }

    private final class NoteFragmentSubcomponentFactory implements PayModule_NoteFragment.NoteFragmentSubcomponent.Factory {
      @Override
      public PayModule_NoteFragment.NoteFragmentSubcomponent create(NoteFragment fragment) {
        // A null fragment fails here, before a subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new NoteFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoteFragmentSubcomponentImpl implements PayModule_NoteFragment.NoteFragmentSubcomponent {
      /**
       * The fragment argument is not stored; this subcomponent holds no per-fragment state and
       * only forwards to the parent's bindings.
       */
      private NoteFragmentSubcomponentImpl(NoteFragment fragment) {
      }

      @Override
      public void inject(NoteFragment fragment) {
        injectNoteFragment(fragment);
      }

      private NoteFragment injectNoteFragment(NoteFragment instance) {
        // The fragment receives the parent ActivityPay dispatching injector, so any child it
        // injects resolves through the same 33-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        NoteFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    private final class Fragment_ModeSubcomponentFactory implements PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory {
      @Override
      public PayModule_FragmentMode.Fragment_ModeSubcomponent create(Fragment_Mode mode) {
        // A null mode fragment fails here, before a subcomponent is created.
        Preconditions.checkNotNull(mode);
        return new Fragment_ModeSubcomponentImpl(mode);
      }
    }

    private final class Fragment_ModeSubcomponentImpl implements PayModule_FragmentMode.Fragment_ModeSubcomponent {
      /**
       * The argument is not kept; injection relies only on bindings from the enclosing payment
       * subcomponent and the application component.
       */
      private Fragment_ModeSubcomponentImpl(Fragment_Mode mode) {
      }

      @Override
      public void inject(Fragment_Mode fragment) {
        injectFragment_Mode(fragment);
      }

      private Fragment_Mode injectFragment_Mode(Fragment_Mode instance) {
        // Uses the enclosing ActivityPay injector and the application-wide CartManager, so this
        // fragment sees the same cart as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        Fragment_Mode_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }
  }
}
