/*
 * Builds the app's dependency graph. The root component keeps app-wide singletons (database
 * helper, API interface, cart manager, analytics) and one provider per activity, dialog or
 * root-level fragment, and each of those providers yields a factory for a per-instance
 * subcomponent. DaggerAppComponent.builder() takes the Application, build() creates the modules,
 * and initialize() wires every provider; after that, inject(DelinoApplication) gives the
 * application its dispatching injectors. When a screen asks to be injected, a dispatching injector
 * looks up the screen's exact class in a class-keyed map, gets that entry's factory, creates a
 * subcomponent around the instance and calls its inject. Activity subcomponents that host
 * fragments copy the root map and add their own fragment factories, so those fragments resolve
 * only through their host's injector. Scoped values are memoized with DoubleCheck: app singletons
 * once per root component, screen bindings once per subcomponent.
 */
package com.zenvomex.di;

import android.app.Application;
import androidx.fragment.app.Fragment;

import com.zenvomex.application.DaggerMultiDexApplication_MembersInjector;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.application.DelinoApplication_MembersInjector;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.ResturantModel;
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
import com.zenvomex.ui.basket.BasketFragment_Factory;
import com.zenvomex.ui.basket.BasketFragment_MembersInjector;
import com.zenvomex.ui.basket.BasketPresenter;
import com.zenvomex.ui.basket.BasketPresenter_Factory;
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
import com.zenvomex.ui.explore.ExploreFragment_Factory;
import com.zenvomex.ui.explore.ExploreFragment_MembersInjector;
import com.zenvomex.ui.explore.ExplorePresenter;
import com.zenvomex.ui.explore.ExplorePresenter_Factory;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity_MembersInjector;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity_MembersInjector;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionContract;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment_Factory;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment_MembersInjector;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule_GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule_ProvideViewFactory;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionPresenter;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionPresenter_Factory;
import com.zenvomex.ui.home.HomeContract;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.home.HomeFragment_Factory;
import com.zenvomex.ui.home.HomeFragment_MembersInjector;
import com.zenvomex.ui.home.HomePresenter;
import com.zenvomex.ui.home.HomePresenter_Factory;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity_MembersInjector;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_FeedBackFragment;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_InfoFragment;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_ProvideRestaurantFactory;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_ProvideViewFactory;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment_Factory;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment_MembersInjector;
import com.zenvomex.ui.info_feedback.feedback.RestaurantFeedBackContract;
import com.zenvomex.ui.info_feedback.feedback.RestaurantIFeedBackPresenter;
import com.zenvomex.ui.info_feedback.info.InfoFragment;
import com.zenvomex.ui.info_feedback.info.InfoFragment_MembersInjector;
import com.zenvomex.ui.info_feedback.info.RestaurantInfoPresenter;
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
import com.zenvomex.ui.main.MainActivityModule_ProvideBasketViewFactory;
import com.zenvomex.ui.main.MainActivityModule_ProvideExploreViewFactory;
import com.zenvomex.ui.main.MainActivityModule_ProvideHomeViewFactory;
import com.zenvomex.ui.main.MainActivityModule_ProvideProfileViewFactory;
import com.zenvomex.ui.main.MainActivityModule_ProvideViewFactory;
import com.zenvomex.ui.main.MainActivity_MembersInjector;
import com.zenvomex.ui.main.MainContract;
import com.zenvomex.ui.main.MainPresenter;
import com.zenvomex.ui.main.MainPresenter_Factory;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.messages.MessageActivity_MembersInjector;
import com.zenvomex.ui.messages.MessageContract;
import com.zenvomex.ui.messages.MessageModule_ProvideWalletViewFactory;
import com.zenvomex.ui.messages.MessagePresenter;
import com.zenvomex.ui.messages.MessagePresenter_Factory;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.myAddresses.MyAddressActivity_MembersInjector;
import com.zenvomex.ui.myAddresses.MyAddressModule_ProvideViewFactory;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.ActivityPay_MembersInjector;
import com.zenvomex.ui.order.PayContract;
import com.zenvomex.ui.order.PayModule_FragmentFragment;
import com.zenvomex.ui.order.PayModule_FragmentMode;
import com.zenvomex.ui.order.PayModule_FragmentSelectAddress;
import com.zenvomex.ui.order.PayModule_GatewaySelectionFragment;
import com.zenvomex.ui.order.PayModule_NoteFragment;
import com.zenvomex.ui.order.PayModule_ProvideFactorViewFactory;
import com.zenvomex.ui.order.PayModule_ProvideGatewayViewFactory;
import com.zenvomex.ui.order.PayModule_ProvideViewFactory;
import com.zenvomex.ui.order.PayPresenter;
import com.zenvomex.ui.order.desc.NoteFragment;
import com.zenvomex.ui.order.desc.NoteFragment_Factory;
import com.zenvomex.ui.order.desc.NoteFragment_MembersInjector;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog_MembersInjector;
import com.zenvomex.ui.order.factor.FactorContract;
import com.zenvomex.ui.order.factor.FactorPresenter;
import com.zenvomex.ui.order.factor.FactorPresenter_Factory;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.factor.FragmentFactor_Factory;
import com.zenvomex.ui.order.factor.FragmentFactor_MembersInjector;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress_Factory;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress_MembersInjector;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;
import com.zenvomex.ui.order.select_mode.Fragment_Mode_Factory;
import com.zenvomex.ui.order.select_mode.Fragment_Mode_MembersInjector;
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
import com.zenvomex.ui.profile.ProfileContract;
import com.zenvomex.ui.profile.ProfileFragment;
import com.zenvomex.ui.profile.ProfileFragment_Factory;
import com.zenvomex.ui.profile.ProfileFragment_MembersInjector;
import com.zenvomex.ui.profile.ProfilePresenter;
import com.zenvomex.ui.profile.ProfilePresenter_Factory;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.restaurant.RestaurantActivity_MembersInjector;
import com.zenvomex.ui.restaurant.RestaurantModule_ProvideViewFactory;
import com.zenvomex.ui.restaurant.RestaurantModule_SubRestaurantFragment;
import com.zenvomex.ui.restaurant.RestaurantPresenter;
import com.zenvomex.ui.restaurant.RestaurantPresenter_Factory;
import com.zenvomex.ui.restaurant.SubRestaurantFragment;
import com.zenvomex.ui.restaurant.SubRestaurantFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.selectLocation.SearchAreaActivity_MembersInjector;
import com.zenvomex.ui.selectLocation.SearchAreaModule_ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_MyAddressFragment;
import com.zenvomex.ui.selectLocation.SearchAreaModule_ProvideViewFactory;
import com.zenvomex.ui.selectLocation.SearchAreaModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment_Factory;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter_Factory;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment_Factory;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment_Factory;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment_MembersInjector;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownModule_SelectTownFragment;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity_MembersInjector;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.signup.SignUpActivity_MembersInjector;
import com.zenvomex.ui.signup.SignUpContract;
import com.zenvomex.ui.signup.SignUpModule_ProvideViewFactory;
import com.zenvomex.ui.signup.SignUpPresenter;
import com.zenvomex.ui.signup.SignUpPresenter_Factory;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.splash.SplashActivity_MembersInjector;
import com.zenvomex.ui.splash.SplashContract;
import com.zenvomex.ui.splash.SplashModule_ProvideViewFactory;
import com.zenvomex.ui.splash.SplashPresenter;
import com.zenvomex.ui.splash.SplashPresenter_Factory;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogContract;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogPresenter;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog_MembersInjector;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderModule_ProvideViewFactory;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.WalletActivity_MembersInjector;
import com.zenvomex.ui.wallet.WalletContract;
import com.zenvomex.ui.wallet.WalletModule_CreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_EarnedCreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_PaidCreditHistoryFragment;
import com.zenvomex.ui.wallet.WalletModule_ProvideWalletViewFactory;
import com.zenvomex.ui.wallet.WalletPresenter;
import com.zenvomex.ui.wallet.WalletPresenter_Factory;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity_MembersInjector;
import com.zenvomex.ui.wallet.charge.ChargeWalletFragment;
import com.zenvomex.ui.wallet.charge.ChargeWalletFragment_Factory;
import com.zenvomex.ui.wallet.charge.ChargeWalletModule_WalletFragment;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment_Factory;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment_Factory;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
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
 * Root injector for the app. Each field below holds the factory provider for one screen's
 * subcomponent. Nested subcomponents read these fields when they are built, so every one must be
 * assigned before any activity or fragment subcomponent is created.
 *
 * This is the application-level component. Each field is a provider for one screen's subcomponent
 * factory, and it is keyed by that screen's class in the injector maps of the wallet subcomponent.
 *
 * Root injection graph for the app. Each activity or fragment type gets its own factory provider,
 * and the dispatch maps route an injected instance to its subcomponent by exact runtime class.
 *
 * Root injection graph. Each screen or dialog gets a per-instance subcomponent through a factory
 * provider held here. Nested subcomponents reach these shared fields through
 * DaggerAppComponent.this, so one component instance serves all injections made from it.
 *
 * Dagger component implementation that wires the app's activities and fragments.
 *
 * Root component. Each field is the provider of the subcomponent factory for one activity,
 * fragment or dialog, and these providers are shared with every per-activity injector map built
 * below.
 *
 * Component implementation holding app-wide providers. Each nested factory builds a per-instance
 * subcomponent that wires one activity or fragment from these shared providers plus the instance
 * it was created for.
 *
 * Root component holding one subcomponent factory provider per injectable activity, fragment or
 * dialog; these fields are read by the subcomponents through DaggerAppComponent.this.
 *
 * Component wiring for the main activity and its four fragments. Fields are read by the nested
 * subcomponents through DaggerAppComponent.this, so every nested class depends on these providers
 * being set before any inject call runs.
 *
 * The raw casts in the injector maps need the unchecked and rawtypes suppressions. Without them
 * every map entry raises a warning.
 *
 * The raw Provider casts in the injector maps need these suppressions, because the typed
 * subcomponent factory providers are stored as Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application handed to the builder. It is the only input of the database, API and
  // analytics module factories, so initialize must assign it before any of them. Reassigning it
  // later would not reach them, because each already holds the provider object it was given.
  private Provider<Application> applicationProvider;

  // Memoized once per root component. Every activity, fragment and presenter in this file that
  // asks for the database helper gets the instance made by the first get(), whether it reads the
  // field directly or through DaggerAppComponent.this.
  private Provider<RealmDbHelper> provideRealmDbHelperProvider;

  /**
   * Shared ApiInterface binding. Only the suspended-order presenter reads it in the code here,
   * and a fresh presenter is built around it on each injection.
   *
   * This ApiInterface provider is shared by the gateway and sign-up presenters.
   */
  private Provider<ApiInterface> provideApiInterfaceProvider;

  /**
   * Despite its name, this field supplies the CartManager that MapActivity receives.
   *
   * Despite its name, this provider yields the CartManager. Every injector here reads the cart
   * from this one field, so all fragments and dialogs share whatever instance it returns.
   *
   * Despite its name, this field supplies CartManager. It is read by the gateway fragment factory
   * and by the members injector.
   *
   * Despite its name this provider supplies CartManager, not ApiInterface; every
   * injectCartManager call and RestaurantListPresenter_Factory read it, so renaming must follow
   * all those uses.
   *
   * Despite its name, this provider yields the CartManager; activities that need the cart
   * manager read it from here.
   *
   * Despite its name this provider yields the CartManager; the profile, basket and home fragments
   * and the main activity all take their cart manager from it, so whether they share one instance
   * depends on how it is scoped.
   */
  private Provider<CartManager> provideApiInterfaceProvider2;

  // Memoized analytics instance built from the Application. In the code shown, only the pay
  // presenter made by getPayPresenter and the payment-result presenter read it, so any other
  // screen that needs analytics must gain its own binding here.
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticProvider;

  // Each factory-provider field here returns a new, stateless factory object on every get(). The
  // class-keyed maps store the provider object itself rather than a factory, so a map can be
  // assembled before any factory exists, and no subcomponent is created until a dispatching
  // injector actually looks its class up.
  private Provider<
          ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory>
      addAddressActivitySubcomponentFactoryProvider;

  // Its factory yields the subcomponent that adds InfoFragment and FeedBackFragment on top of the
  // root keys, so those two fragments resolve only when injected from a RestaurantInfoActivity.
  private Provider<
          ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory>
      restaurantInfoActivitySubcomponentFactoryProvider;

  // Factory provider for the my-address screen. That subcomponent injects only the android
  // injector and a presenter, and it owns no fragment keys.
  private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory>
      myAddressActivitySubcomponentFactoryProvider;

  // Read by the root map and, through DaggerAppComponent.this, by every nested map, so a
  // MainActivity can be injected from any host's injector. Its subcomponent is the only one that
  // knows the four main-screen fragment classes.
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  // Splash subcomponent factory provider. The splash presenter it wires reads the API interface,
  // the database helper and the splash view.
  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  // Factory provider keyed by MobileConfirmationActivity.class. Its subcomponent builds a
  // LogInPresenter scoped to one confirmation screen.
  private Provider<
          ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent
              .Factory>
      mobileConfirmationActivitySubcomponentFactoryProvider;

  // Factory provider for the bookmark screen. That subcomponent memoizes only the view, and it
  // builds a new presenter each time it injects.
  private Provider<
          ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory>
      addToBookmarkActivitySubcomponentFactoryProvider;

  // Factory provider for the coupon screen. Its subcomponent memoizes the presenter through a
  // scoped wrapper around an unscoped factory.
  private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  // Factory provider for the profile-editing screen. It is wired the same way as the coupon entry,
  // with a scoped wrapper over an unscoped presenter factory.
  private Provider<
          ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  // RestaurantListFragment is the only fragment keyed at root level. All the other fragment keys
  // exist only inside the maps of their host activity subcomponents, so this fragment can be
  // injected from any host.
  private Provider<
          ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory>
      restaurantListFragmentSubcomponentFactoryProvider;

  // Factory provider for location detection. The subcomponent injects the shared cart manager, a
  // scoped presenter and the shared database helper.
  private Provider<
          ActivityBindingModule_LocationDetectionActivity
              .LocationDetectionActivitySubcomponent
              .Factory>
      locationDetectionActivitySubcomponentFactoryProvider;

  // Factory provider for the invite-history screen. That subcomponent wires one view and one
  // scoped presenter.
  private Provider<
          ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory>
      inviteHistoryActivitySubcomponentFactoryProvider;

  // Factory provider for the restaurant screen. Its subcomponent adds SubRestaurantFragment as the
  // 29th key.
  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
      restaurantActivitySubcomponentFactoryProvider;

  // Factory provider keyed by PreOrderActivity.class. Its presenter comes from the time-filter
  // contract, not the pre-order contract.
  private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory>
      preOrderActivitySubcomponentFactoryProvider;

  // Factory provider keyed by RestaurantPreOrderActivity.class. Its subcomponent wires a
  // PreOrderPresenter behind the pre-order presenter contract.
  private Provider<
          ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent
              .Factory>
      restaurantPreOrderActivitySubcomponentFactoryProvider;

  // Factory provider for the payment-result screen. That presenter is the only one besides the pay
  // presenter that receives analytics.
  private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent
          .Factory>
      paymentResultActivitySubcomponentFactoryProvider;

  // The subcomponent type is nested in the module named for the suspended gateway fragment, but
  // every map registers it under GatewaySelectionActivity.class. The map key, not the module name,
  // decides which screen it injects.
  private Provider<
          ActivityBindingModule_SuspendedGatewaySelectionFragment
              .GatewaySelectionActivitySubcomponent
              .Factory>
      gatewaySelectionActivitySubcomponentFactoryProvider;

  // Factory provider for SelectTownActivity. Its subcomponent registers SelectTownFragment with
  // its own factory.
  private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory>
      selectTownActivitySubcomponentFactoryProvider;

  // Factory provider for SearchAreaActivity. Its subcomponent adds three location fragments,
  // giving 31 keys.
  private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory>
      searchAreaActivitySubcomponentFactoryProvider;

  // Factory provider for the sign-up screen. That subcomponent wires a view and a scoped
  // SignUpPresenter.
  private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  // Dialogs are keyed at root level as well. A SuspendedOrderDialog therefore resolves from the
  // root map or from any activity map that copies the root entries.
  private Provider<
          ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory>
      suspendedOrderDialogSubcomponentFactoryProvider;

  // Duplicate-order dialog factory provider. Its subcomponent has no state and injects only the
  // root injector and the shared cart.
  private Provider<
          ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory>
      duplicateOrderDialogSubcomponentFactoryProvider;

  // Map screen factory provider. That subcomponent keeps no fields and injects the root injector,
  // the cart and the database helper.
  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  // Pay screen factory provider. Its subcomponent owns five pay-flow fragment factories and holds
  // 33 keys.
  private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory>
      activityPaySubcomponentFactoryProvider;

  // Charge-wallet factory provider. Its subcomponent adds ChargeWalletFragment as the 29th key.
  private Provider<
          ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory>
      chargeWalletActivitySubcomponentFactoryProvider;

  // Message screen factory provider. That subcomponent memoizes its view and presenter.
  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory>
      messageActivitySubcomponentFactoryProvider;

  // Food-details factory provider. That subcomponent has no fields and sets only the injector and
  // the cart manager.
  private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory>
      foodDetailsActivitySubcomponentFactoryProvider;

  // Wallet factory provider. Its subcomponent adds three credit-history fragment keys, giving 31.
  private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory>
      walletActivitySubcomponentFactoryProvider;

  // The constructor is private, so instances come only from Builder.build(), which has already
  // checked that an Application was supplied. Every field is wired before the constructor returns,
  // so no inject call can see a half-built component.
  private DaggerAppComponent(
      APIModule aPIModuleParam,
      RealmDbModule realmDbModuleParam,
      FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
      CartManagerModule cartManagerModuleParam,
      Application applicationParam) {

    // After this call every provider field of the root is non-null. The nested subcomponents rely
    // on that, because they read these fields when they are created and when they build their
    // maps.
    initialize(aPIModuleParam, realmDbModuleParam, firebaseAnalyticsModuleParam, cartManagerModuleParam, applicationParam);
  }

  // Static entry point. The returned builder must receive application(...) before build(), or
  // build() fails.
  public static AppComponent.Builder builder() {
    // A new builder on each call, so separate callers never share builder state.
    return new Builder();
  }

  // Builds a fresh 28-entry map on each call: one key per activity, per dialog and for the single
  // root-level fragment. The values are the provider fields themselves, read at call time. The raw
  // Provider casts widen each typed factory provider to the common value type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The argument presizes the map for the 28 puts that follow. Keep it in step when a binding is
    // added or removed, for example 29 after one more activity.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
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
        .build();
  }

  // Returns a new DispatchingAndroidInjector on every call, built over a new map and an empty
  // string-keyed map. Injection looks up the instance's exact runtime class, so a subclass of a
  // listed type has no entry, and injecting it throws.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Only the class-keyed map carries entries. The second, empty argument means no binding is
    // looked up by class name.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Uses the same 28 keys as the Object injector but is typed for support fragments. A fragment
  // injected through the application therefore finds only root-level keys, such as
  // RestaurantListFragment.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // A separate injector object from the one above, built over its own copy of the map.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Assigns all 28 factory providers first, then the app-wide providers in dependency order: the
  // Application wrapper, the helpers that read it, and then the cart manager, which reads the API
  // provider. The factory providers do not depend on the singletons, so moving them has no effect;
  // reordering the last five assignments does matter.
  @SuppressWarnings("unchecked")
  private void initialize(
      final APIModule aPIModule,
      final RealmDbModule realmDbModule,
      final FirebaseAnalyticsModule firebaseAnalyticsModule,
      final CartManagerModule cartManagerModule,
      final Application applicationParam) {
    // Anonymous provider. Each get() allocates a new factory that has no state, so nothing is
    // cached between injections. The subcomponent the factory creates holds all the per-screen
    // state.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
            // Each MainActivity injection therefore gets its own MainActivitySubcomponentImpl,
            // with its own memoized fragments and presenters.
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
    // The factory here creates one subcomponent per injected RestaurantListFragment. Its presenter
    // and view are memoized per fragment, not across fragments.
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
    // The provider type comes from the suspended gateway module, while the factory it returns
    // builds GatewaySelectionActivitySubcomponentImpl for a GatewaySelectionActivity.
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
    // Each ActivityPay gets a new subcomponent, and with it new pay-flow fragments and presenters.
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
    // One WalletActivitySubcomponentImpl per wallet activity, holding its three credit-history
    // fragments.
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
    // InstanceFactory wraps the Application that already exists, so its get() returns that same
    // object each time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes. The first get() runs the module method, and later calls return the
    // cached helper, so the app shares one RealmDbHelper per component. The raw cast passes the
    // Application provider without its type argument.
    this.provideRealmDbHelperProvider =
        DoubleCheck.provider(
            RealmDbModule_ProvideRealmDbHelperFactory.create(
                realmDbModule, (Provider) applicationProvider));
    // The API interface is memoized the same way. It must be assigned before the next statement,
    // which reads this field's value at the moment it runs.
    this.provideApiInterfaceProvider =
        DoubleCheck.provider(
            APIModule_ProvideApiInterfaceFactory.create(aPIModule, (Provider) applicationProvider));
    // The field is typed CartManager: the cart manager module's factory takes the API interface
    // provider as input. Because the argument is read when this line executes, moving this line
    // above the previous assignment would hand the factory a null provider.
    this.provideApiInterfaceProvider2 =
        DoubleCheck.provider(
            CartManagerModule_ProvideApiInterfaceFactory.create(
                cartManagerModule, provideApiInterfaceProvider));
    // Analytics is built from the Application and memoized like the other singletons, so both of
    // its readers share one instance.
    this.provideFirebaseAnalyticProvider =
        DoubleCheck.provider(
            FirebaseAnalyticsModule_ProvideFirebaseAnalyticFactory.create(
                firebaseAnalyticsModule, (Provider) applicationProvider));
  }

  // Public injection point for the running application object.
  @Override
  public void inject(DelinoApplication delinoApplication) {
    // Delegates to the member-injection helper and discards the returned instance.
    injectDelinoApplication(delinoApplication);
  }

  // Sets three members: an Object dispatching injector, the shared database helper and a Fragment
  // dispatching injector. The two injectors are separate objects, but both are built from fresh
  // copies of the same 28-entry map.
  private DelinoApplication injectDelinoApplication(DelinoApplication instance) {
    // Stored through the multidex base class's members injector. The application dispatches
    // activity injection through this object.
    DaggerMultiDexApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    // The first get() on this provider may create the helper here, so the database helper exists
    // once the application is injected.
    DelinoApplication_MembersInjector.injectDbHelper(
        instance, provideRealmDbHelperProvider.get());
    // The support-fragment injector. Fragments dispatched through it see only the root keys.
    DelinoApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  // Collects the one required binding, the Application. The modules are not configurable from
  // outside; build() always constructs new ones.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called. build() checks it.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws a NullPointerException at once for a null Application, so the error
      // shows up at this call rather than later.
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder, so calls can be chained.
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. This is the only
      // requirement the builder enforces.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates new module objects and a new component. Components built from
      // different builders share no singletons: each has its own database helper, API interface
      // and cart manager.
      return new DaggerAppComponent(new APIModule(), new RealmDbModule(), new FirebaseAnalyticsModule(), new CartManagerModule(), application);
    }

  }

    // Subcomponent for one MessageActivity. It wraps the activity, derives the view from it, and
    // builds a presenter that is memoized for this subcomponent's lifetime.
    private final class MessageActivitySubcomponentImpl
            implements ActivityBindingModule_MessageActivity.MessageActivitySubcomponent {
        /**
         * Holds the exact activity passed to the factory. It is the only input of the view
         * factory.
         */
        private Provider<MessageActivity> activityProvider;

        /**
         * The field is named for a wallet view but typed as the message contract's view. It is
         * memoized, so the presenter gets a single view object.
         */
        private Provider<MessageContract.View> provideWalletViewProvider;

        /**
         * Memoized presenter. Repeated injections through this subcomponent return the same
         * instance.
         */
        private Provider<MessagePresenter> messagePresenterProvider;

        /**
         * All wiring happens at construction. inject only reads the fields.
         */
        private MessageActivitySubcomponentImpl(MessageActivity activity) {
            initialize(activity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MessageActivity activity) {
            // The activity is wrapped first, because the view factory on the next line reads this
            // provider.
            this.activityProvider = InstanceFactory.create(activity);
            // The view is derived from the activity by the message module and cached after the
            // first get().
            this.provideWalletViewProvider =
                    DoubleCheck.provider(MessageModule_ProvideWalletViewFactory.create(activityProvider));
            // The presenter reads the root's API interface through the enclosing instance, along
            // with this view, and is cached per activity.
            this.messagePresenterProvider =
                    DoubleCheck.provider(
                            MessagePresenter_Factory.create(provideApiInterfaceProvider, provideWalletViewProvider));
        }

        @Override
        public void inject(MessageActivity activity) {
            // Delegates to the helper that sets both members.
            injectMessageActivity(activity);
        }

        /**
         * Sets the android injector first and then the presenter. Getting the presenter also
         * resolves the view.
         */
        private MessageActivity injectMessageActivity(MessageActivity instance) {
            // This class declares no getDispatchingAndroidInjectorOfObject, so the call resolves
            // to the root's method. The activity's injector therefore carries only the 28 root
            // keys.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            // The first get() creates the presenter, and later injections reuse it.
            MessageActivity_MembersInjector.injectPresenter(instance, messagePresenterProvider.get());
            return instance;
        }
    }

    // Stateless factory. create rejects null and builds a new subcomponent on each call.
    private final class MessageActivitySubcomponentFactory
            implements ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MessageActivity.MessageActivitySubcomponent create(MessageActivity instance) {
            // checkNotNull throws a NullPointerException for a null activity before any wiring
            // happens.
            return new MessageActivitySubcomponentImpl((MessageActivity) Preconditions.checkNotNull(instance));
        }
    }

    // No state is kept: the activity needs only the root injector and the shared cart manager.
    private final class FoodDetailsActivitySubcomponentImpl
        implements ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent {
        /**
         * The constructor ignores the activity, because no binding here depends on it.
         */
        private FoodDetailsActivitySubcomponentImpl(FoodDetailsActivity activity) {}

        @Override
        public void inject(FoodDetailsActivity activity) {
            // Delegates to the helper.
            injectFoodDetailsActivity(activity);
        }

        /**
         * Two members are set, both from root-level sources.
         */
        private FoodDetailsActivity injectFoodDetailsActivity(FoodDetailsActivity instance) {
            // The root's 28-key injector is used, because no nested override exists here.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            // The cart comes from the CartManager-typed root field, so this activity shares the
            // root's memoized cart with every other screen.
            FoodDetailsActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    // Stateless factory for the food-details subcomponent.
    private final class FoodDetailsActivitySubcomponentFactory
            implements ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent create(FoodDetailsActivity instance) {
            // The null check runs before the subcomponent is built. The cast does not change the
            // value.
            return new FoodDetailsActivitySubcomponentImpl((FoodDetailsActivity) Preconditions.checkNotNull(instance));
        }
    }

  /**
   * Per-activity graph for WalletActivity. It keeps its own factory providers for its three
   * credit-history fragments, plus one provider per fragment and one for the wallet view and
   * presenter. This lets the fragments be dispatched from inside this activity.
   *
   * This subcomponent lives for one WalletActivity. It reaches the enclosing component's providers
   * through DaggerAppComponent.this, and it owns the three credit history fragment factories that
   * exist only in this scope.
   */
  private final class WalletActivitySubcomponentImpl
      implements ActivityBindingModule_WalletActivity.WalletActivitySubcomponent {
    /**
     * Assigned inline inside the wallet-view statement in initialize. It wraps this wallet
     * activity.
     */
    private Provider<WalletActivity> arg0Provider;

    /**
     * One of the three fragment factory providers owned here. Together they are the keys added to
     * the 28 root keys, giving 31.
     */
    private Provider<WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory>
        allCreditHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for EarnedCreditFragment. Its subcomponent injects only the wallet
     * injector.
     */
    private Provider<WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.Factory>
        earnedCreditFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for PaidCreditHistoryFragment, used in both wallet maps.
     */
    private Provider<WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.Factory>
        paidCreditHistoryFragmentSubcomponentFactoryProvider;

    /**
     * Memoized presenter, created from the root's API interface and this wallet view.
     */
    private Provider<WalletPresenter> walletPresenterProvider;

    /**
     * Memoized fragment. The activity receives this exact object.
     */
    private Provider<AllCreditHistoryFragment> allCreditHistoryFragmentProvider;

    /**
     * Memoized earned-credit fragment, handed to the activity as is.
     */
    private Provider<EarnedCreditFragment> earnedCreditFragmentProvider;

    /**
     * Memoized paid-credit fragment, handed to the activity as is.
     */
    private Provider<PaidCreditHistoryFragment> paidCreditHistoryFragmentProvider;

    /**
     * The wallet view derived from this activity. The presenter reads it.
     */
    private Provider<WalletContract.View> provideWalletViewProvider;

    /**
     * Provider-based counterpart of the map that
     * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf builds. It is assigned once inside
     * initialize and backs the injector provider passed to the three fragment factories.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * The injector provider shared by all three credit-history fragment factories. It is set in
     * the same statement as the map provider.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * All wiring happens here. inject only reads what initialize stored.
     */
    private WalletActivitySubcomponentImpl(WalletActivity activity) {

      // Runs the whole of initialize before the factory returns this subcomponent.
      initialize(activity);
    }

    /**
     * Copies the 28 root entries by reading the root's fields through DaggerAppComponent.this,
     * then adds the three credit-history keys: 28 + 3 = 31.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 31 presizes the map. The last three puts are the wallet subcomponent's own fragment
      // factories.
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
     * Shadows the root method of the same name. Nested classes that call it without a qualifier
     * get this wallet version, with 31 keys.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector object on each call, with an empty string-keyed map as its second source.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Order matters here. The three fragment factory providers must exist before the map provider,
     * built inside the AllCreditHistoryFragment statement, captures them. That same statement
     * assigns the injector provider that the paid and earned fragment factories read afterwards.
     */
    private void initialize(final WalletActivity activity) {
      // A new stateless factory on each get(). It is the AllCreditHistoryFragment entry in both
      // wallet maps.
      this.allCreditHistoryFragmentSubcomponentFactoryProvider =
          new Provider<WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory>() {
            @Override
            public WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory
                get() {
              return new AllCreditHistoryFragmentSubcomponentFactory();
            }
          };
      // Assigned before the map is built, so the map's paid-credit entry points at this provider.
      paidCreditHistoryFragmentSubcomponentFactoryProvider =
          new Provider<WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.Factory>() {
            @Override
            public WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent.Factory
                get() {
              return new PaidCreditHistoryFragmentSubcomponentFactory();
            }
          };
      // Assigned before the map is built, so the map's earned-credit entry points at this
      // provider.
      earnedCreditFragmentSubcomponentFactoryProvider =
          new Provider<WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.Factory>() {
            @Override
            public WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent.Factory
                get() {
              return new EarnedCreditFragmentSubcomponentFactory();
            }
          };
      // arg0Provider is assigned inside the argument, so the activity wrapper is set as a side
      // effect of building the memoized wallet view.
      provideWalletViewProvider =
          DoubleCheck.provider(
              WalletModule_ProvideWalletViewFactory.create(
                  arg0Provider = InstanceFactory.<WalletActivity>create(activity)));
      // The presenter is memoized per wallet activity and built from the root's API interface and
      // this view.
      walletPresenterProvider =
          DoubleCheck.provider(
              WalletPresenter_Factory.create(
                  DaggerAppComponent.this.provideApiInterfaceProvider, provideWalletViewProvider));
      // The nested assignments set the map provider and the injector provider as side effects of
      // this one expression. The paid and earned fragment providers below reuse
      // dispatchingAndroidInjectorProvider, so they must stay after this statement.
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
      // Shares the injector provider assigned by the statement above. Placed before that
      // statement, it would receive null.
      paidCreditHistoryFragmentProvider =
          DoubleCheck.provider(
              PaidCreditHistoryFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // Uses the same injector provider, so all three fragments are given the same 31-key
      // dispatching setup.
      earnedCreditFragmentProvider =
          DoubleCheck.provider(
              EarnedCreditFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }

    /**
     * Public inject for one wallet activity.
     */
    @Override
    public void inject(WalletActivity activity) {
      // Delegates to the helper.
      injectWalletActivity(activity);
    }

    /**
     * Injects this subcomponent's 31-key injector, the presenter and the three memoized fragments.
     * A second inject on the same subcomponent hands back the same fragment objects, because their
     * providers are scoped.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      // The unqualified call resolves to this class's override, so fragments dispatched from the
      // wallet activity can find the three credit-history keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The first get() creates the presenter and, through it, the wallet view.
      WalletActivity_MembersInjector.injectWalletPresenter(instance, walletPresenterProvider.get());
      // The same fragment object each time this subcomponent injects.
      WalletActivity_MembersInjector.injectAllCreditHistoryFragment(
          instance, allCreditHistoryFragmentProvider.get());
      WalletActivity_MembersInjector.injectPaidCreditHistoryFragment(
          instance, paidCreditHistoryFragmentProvider.get());
      WalletActivity_MembersInjector.injectEarnedCreditHistoryFragment(
          instance, earnedCreditFragmentProvider.get());
      return instance;
    }

    /**
     * Stateless fragment subcomponent. Injection gives the fragment the wallet activity's
     * dispatching injector and nothing else.
     */
    private final class EarnedCreditFragmentSubcomponentImpl
        implements WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent {
      /**
       * The fragment argument is not stored, because no binding here depends on it.
       */
      private EarnedCreditFragmentSubcomponentImpl(EarnedCreditFragment fragment) {}

      @Override
      public void inject(EarnedCreditFragment fragment) {
        // Delegates to the helper.
        injectEarnedCreditFragment(fragment);
      }

      private EarnedCreditFragment injectEarnedCreditFragment(EarnedCreditFragment instance) {
        // Qualified with WalletActivitySubcomponentImpl.this. The unqualified form used by the
        // paid and all-credit fragments resolves to the same method.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, WalletActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Factory for the earned-credit subcomponent. It is created anew by each get() on its
     * provider.
     */
    private final class EarnedCreditFragmentSubcomponentFactory
        implements WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent
            .Factory {
      @Override
      public WalletModule_EarnedCreditHistoryFragment.EarnedCreditFragmentSubcomponent create(
          EarnedCreditFragment fragment) {
        // Throws a NullPointerException for a null fragment before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new EarnedCreditFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Paid-credit fragment subcomponent. It holds no state and sets only the android injector.
     */
    private final class PaidCreditHistoryFragmentSubcomponentImpl
        implements WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent {

      /**
       * The fragment argument is not kept.
       */
      private PaidCreditHistoryFragmentSubcomponentImpl(PaidCreditHistoryFragment fragment) {}

      @Override
      public void inject(PaidCreditHistoryFragment fragment) {
        // Delegates to the helper.
        injectPaidCreditHistoryFragment(fragment);
      }

      private PaidCreditHistoryFragment injectPaidCreditHistoryFragment(
          PaidCreditHistoryFragment instance) {
        // An unqualified call: Java picks the nearest enclosing declaration, which is the wallet
        // subcomponent's method, not the root's. The fragment therefore sees 31 keys.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless factory for the paid-credit subcomponent.
     */
    private final class PaidCreditHistoryFragmentSubcomponentFactory
        implements WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent
            .Factory {
      @Override
      public WalletModule_PaidCreditHistoryFragment.PaidCreditHistoryFragmentSubcomponent create(
          PaidCreditHistoryFragment fragment) {
        // The null check runs before construction.
        Preconditions.checkNotNull(fragment);
        return new PaidCreditHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * All-credit fragment subcomponent. It keeps no state and sets only the injector.
     */
    private final class AllCreditHistoryFragmentSubcomponentImpl
        implements WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent {

      /**
       * The fragment argument is not kept.
       */
      private AllCreditHistoryFragmentSubcomponentImpl(AllCreditHistoryFragment fragment) {}

      @Override
      public void inject(AllCreditHistoryFragment fragment) {
        // Delegates to the helper.
        injectAllCreditHistoryFragment(fragment);
      }

      private AllCreditHistoryFragment injectAllCreditHistoryFragment(
          AllCreditHistoryFragment instance) {
        // Resolves to the wallet subcomponent's method, as in the paid-credit case.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless factory for the all-credit subcomponent.
     */
    private final class AllCreditHistoryFragmentSubcomponentFactory
        implements WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent.Factory {
      @Override
      public WalletModule_CreditHistoryFragment.AllCreditHistoryFragmentSubcomponent create(
          AllCreditHistoryFragment fragment) {
        // The null check runs before construction.
        Preconditions.checkNotNull(fragment);
        return new AllCreditHistoryFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Root-level factory for wallet subcomponents, created by each get() on
  // walletActivitySubcomponentFactoryProvider.
  private final class WalletActivitySubcomponentFactory
      implements ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WalletActivity.WalletActivitySubcomponent create(
        WalletActivity activity) {
      // Rejects a null activity, then builds a subcomponent whose initialize wires everything.
      Preconditions.checkNotNull(activity);
      return new WalletActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for one ChargeWalletActivity. It adds ChargeWalletFragment to the 28 root keys,
  // 29 in all, and memoizes the fragment the activity receives.
  private final class ChargeWalletActivitySubcomponentImpl
      implements ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent {
    /**
     * This subcomponent's own fragment factory provider. It is the 29th map entry.
     */
    private Provider<ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory>
        chargeWalletFragmentSubcomponentFactoryProvider;

    /**
     * Memoized fragment, handed to the activity once per subcomponent.
     */
    private Provider<ChargeWalletFragment> chargeWalletFragmentProvider;

    /**
     * Provider-based map captured in initialize. It backs the fragment factory's injector
     * provider.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Injector provider built over the map provider. The fragment factory reads it.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Wiring happens in initialize.
     */
    private ChargeWalletActivitySubcomponentImpl(ChargeWalletActivity activity) {

      // Every field is set before the factory returns this object.
      initialize(activity);
    }

    /**
     * Unqualified field names here resolve to the root's fields, because this inner class declares
     * only the charge-wallet fragment factory among them.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 28 root entries plus ChargeWalletFragment: 29. The argument presizes the map.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              MobileConfirmationActivity.class,
              (Provider) mobileConfirmationActivitySubcomponentFactoryProvider)
          .put(
              AddToBookmarkActivity.class,
              (Provider) addToBookmarkActivitySubcomponentFactoryProvider)
          .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              RestaurantInfoActivity.class,
              (Provider) restaurantInfoActivitySubcomponentFactoryProvider)
          .put(
              InviteHistoryActivity.class,
              (Provider) inviteHistoryActivitySubcomponentFactoryProvider)
          .put(
              RestaurantListFragment.class,
              (Provider) restaurantListFragmentSubcomponentFactoryProvider)
          .put(
              LocationDetectionActivity.class,
              (Provider) locationDetectionActivitySubcomponentFactoryProvider)
          .put(MyAddressActivity.class, (Provider) myAddressActivitySubcomponentFactoryProvider)
          .put(
              PaymentResultActivity.class,
              (Provider) paymentResultActivitySubcomponentFactoryProvider)
          .put(
              RestaurantPreOrderActivity.class,
              (Provider) restaurantPreOrderActivitySubcomponentFactoryProvider)
          .put(PreOrderActivity.class, (Provider) preOrderActivitySubcomponentFactoryProvider)
          .put(RestaurantActivity.class, (Provider) restaurantActivitySubcomponentFactoryProvider)
          .put(SearchAreaActivity.class, (Provider) searchAreaActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(
              GatewaySelectionActivity.class,
              (Provider) gatewaySelectionActivitySubcomponentFactoryProvider)
          .put(
              SuspendedOrderDialog.class,
              (Provider) suspendedOrderDialogSubcomponentFactoryProvider)
          .put(
              DuplicateOrderDialog.class,
              (Provider) duplicateOrderDialogSubcomponentFactoryProvider)
          .put(ActivityPay.class, (Provider) activityPaySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(SelectTownActivity.class, (Provider) selectTownActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
          .put(ChargeWalletActivity.class, (Provider) chargeWalletActivitySubcomponentFactoryProvider)
          .put(MessageActivity.class, (Provider) messageActivitySubcomponentFactoryProvider)
          .put(FoodDetailsActivity.class, (Provider) foodDetailsActivitySubcomponentFactoryProvider)
          .put(
              ChargeWalletFragment.class,
              (Provider) chargeWalletFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Overrides the root's lookup for this subcomponent and its nested classes. A new injector is
     * built on each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The empty second map means no class-name keyed bindings.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The fragment factory provider is assigned first, so the map provider built next captures a
     * non-null value for its last entry.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChargeWalletActivity activity) {
      // Each get() returns a new stateless factory.
      this.chargeWalletFragmentSubcomponentFactoryProvider =
          new Provider<
              ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory>() {
            @Override
            public
                ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory
                get() {
              return new ChargeWalletFragmentSubcomponentFactory();
            }
          };
      // MapProviderFactory holds the provider objects, not their results, and captures each
      // field's reference as it stands now. Every field it reads must therefore already be
      // assigned.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          (Provider) MapProviderFactory
              .<Class<?>, AndroidInjector.Factory<?>>builder(29)
              .put(
                  MainActivity.class,
                  (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(
                  AddAddressActivity.class,
                  (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
              .put(
                  SplashActivity.class,
                  (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(
                  MobileConfirmationActivity.class,
                  (Provider)
                      DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
              .put(
                  AddToBookmarkActivity.class,
                  (Provider)
                      DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
              .put(
                  CouponActivity.class,
                  (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
              .put(
                  EditProfileActivity.class,
                  (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantInfoActivity.class,
                  (Provider)
                      DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
              .put(
                  InviteHistoryActivity.class,
                  (Provider)
                      DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantListFragment.class,
                  (Provider)
                      DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
              .put(
                  LocationDetectionActivity.class,
                  (Provider)
                      DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
              .put(
                  MyAddressActivity.class,
                  (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
              .put(
                  PaymentResultActivity.class,
                  (Provider)
                      DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantPreOrderActivity.class,
                  (Provider)
                      DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
              .put(
                  PreOrderActivity.class,
                  (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantActivity.class,
                  (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
              .put(
                  SearchAreaActivity.class,
                  (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
              .put(
                  SignUpActivity.class,
                  (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
              .put(
                  GatewaySelectionActivity.class,
                  (Provider)
                      DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
              .put(
                  SuspendedOrderDialog.class,
                  (Provider)
                      DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
              .put(
                  DuplicateOrderDialog.class,
                  (Provider)
                      DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
              .put(
                  ActivityPay.class,
                  (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
              .put(
                  MapActivity.class,
                  (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
              .put(
                  SelectTownActivity.class,
                  (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
              .put(
                  WalletActivity.class,
                  (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
              .put(
                  ChargeWalletActivity.class,
                  (Provider)
                      DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
              .put(
                  MessageActivity.class,
                  (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
              .put(
                  FoodDetailsActivity.class,
                  (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
              .put(
                  ChargeWalletFragment.class,
                  (Provider) chargeWalletFragmentSubcomponentFactoryProvider)
              .build();
      // Injector provider over the map provider and an empty string-keyed map provider.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
              MapFactory.emptyMapProvider());
      // Memoized fragment created with the injector provider. The activity receives this instance.
      this.chargeWalletFragmentProvider =
          DoubleCheck.provider(
              ChargeWalletFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }

    /**
     * Public inject for one charge-wallet activity.
     */
    @Override
    public void inject(ChargeWalletActivity activity) {
      // Delegates to the helper.
      injectChargeWalletActivity(activity);
    }

    /**
     * Sets the 29-key injector and then the memoized fragment.
     */
    private ChargeWalletActivity injectChargeWalletActivity(ChargeWalletActivity instance) {
      // Resolves to this subcomponent's own method.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The same fragment on every inject through this subcomponent.
      ChargeWalletActivity_MembersInjector.injectChargeWalletFragment(
          instance, chargeWalletFragmentProvider.get());
      return instance;
    }

    /**
     * Factory for ChargeWalletFragment subcomponents inside this activity's scope.
     */
    private final class ChargeWalletFragmentSubcomponentFactory
        implements
            ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent.Factory {
      @Override
      public
          ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent
          create(ChargeWalletFragment fragment) {
        // Rejects a null fragment before building.
        Preconditions.checkNotNull(fragment);
        return new ChargeWalletFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent. It sets only the android injector.
     */
    private final class ChargeWalletFragmentSubcomponentImpl
        implements
            ChargeWalletModule_WalletFragment.ChargeWalletFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private ChargeWalletFragmentSubcomponentImpl(ChargeWalletFragment fragment) {
      }

      @Override
      public void inject(ChargeWalletFragment fragment) {
        // Delegates to the helper.
        injectChargeWalletFragment(fragment);
      }

      private ChargeWalletFragment injectChargeWalletFragment(ChargeWalletFragment instance) {
        // Explicitly qualified, so the fragment gets the 29-key charge-wallet injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ChargeWalletActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class ChargeWalletActivitySubcomponentFactory
      implements ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent
          .Factory {
    @Override
    public ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent create(
        ChargeWalletActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChargeWalletActivitySubcomponentImpl(activity);
    }
  }

    // Root-level factory that creates one select-town subcomponent per activity.
    private final class SelectTownActivitySubcomponentFactory implements ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent create(SelectTownActivity activity) {
            // Rejects a null activity before construction.
            Preconditions.checkNotNull(activity);
            return new SelectTownActivitySubcomponentImpl(activity);
        }
    }

  // Subcomponent for one SelectTownActivity. It registers SelectTownFragment with this activity's
  // own factory and memoizes the fragment the activity is given.
  private final class SelectTownActivitySubcomponentImpl
      implements ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent {
    /**
     * Injector provider passed to the fragment factory.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Provider-based 29-entry map that backs the injector provider.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Factory provider for the fragment. It is the 29th key.
     */
    private Provider<SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory>
        selectTownFragmentSubcomponentFactoryProvider;

    /**
     * Memoized fragment. The activity receives this exact instance.
     */
    private Provider<SelectTownFragment> selectTownFragmentProvider;

    /**
     * Wiring happens in initialize.
     */
    private SelectTownActivitySubcomponentImpl(SelectTownActivity activity) {
      initialize(activity);
    }

    /**
     * Order: fragment factory provider, then the map that captures it, then the injector, then the
     * fragment that reads the injector.
     */
    private void initialize(final SelectTownActivity activity) {
      // Each get() returns a new stateless factory.
      this.selectTownFragmentSubcomponentFactoryProvider =
          new Provider<SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory>() {
            @Override
            public SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory get() {
              return new STM_STF_SelectTownFragmentSubcomponentFactory();
            }
          };
      // 28 root keys plus SelectTownFragment make 29.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(29)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(
                  AddAddressActivity.class,
                  (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(
                  MobileConfirmationActivity.class,
                  (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
              .put(
                  AddToBookmarkActivity.class,
                  (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
              .put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
              .put(
                  EditProfileActivity.class,
                  (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantInfoActivity.class,
                  (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
              .put(
                  InviteHistoryActivity.class,
                  (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantListFragment.class,
                  (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
              .put(
                  LocationDetectionActivity.class,
                  (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
              .put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
              .put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
              .put(
                  RestaurantPreOrderActivity.class,
                  (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
              .put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
              .put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
              .put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
              .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
              .put(
                  GatewaySelectionActivity.class,
                  (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
              .put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
              .put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
              .put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
              .put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
              .put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
              .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
              .put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
              .put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
              .put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
              .put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider)
              .build();
      // Builds the injector provider from the map provider just assigned. The line above must come
      // first.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
              MapFactory.emptyMapProvider());
      // The fragment factory receives both the injector provider and the root's memoized database
      // helper.
      this.selectTownFragmentProvider =
          DoubleCheck.provider(
              SelectTownFragment_Factory.create(
                  dispatchingAndroidInjectorProvider,
                  DaggerAppComponent.this.provideRealmDbHelperProvider));
    }

    /**
     * Public inject for one select-town activity.
     */
    @Override
    public void inject(SelectTownActivity activity) {
      // Delegates to the helper.
      injectSelectTownActivity(activity);
    }

    /**
     * Two members: the 29-key injector and the memoized fragment.
     */
    private SelectTownActivity injectSelectTownActivity(SelectTownActivity instance) {
      // Resolves to this subcomponent's own method, declared below, so the activity's injector
      // knows SelectTownFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The same fragment object on every inject through this subcomponent.
      SelectTownActivity_MembersInjector.injectSelectTownFragment(instance, selectTownFragmentProvider.get());
      return instance;
    }

    /**
     * A new injector each call, over a freshly built map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The same 29 entries as the provider map in initialize, but built again on each call from the
     * current field values.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The presize of 29 matches the puts below.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              AddAddressActivity.class,
              (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              MobileConfirmationActivity.class,
              (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider)
          .put(
              AddToBookmarkActivity.class,
              (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider)
          .put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              RestaurantInfoActivity.class,
              (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider)
          .put(
              InviteHistoryActivity.class,
              (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider)
          .put(
              RestaurantListFragment.class,
              (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider)
          .put(
              LocationDetectionActivity.class,
              (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider)
          .put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider)
          .put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider)
          .put(
              RestaurantPreOrderActivity.class,
              (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider)
          .put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider)
          .put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider)
          .put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(
              GatewaySelectionActivity.class,
              (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider)
          .put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider)
          .put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider)
          .put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
          .put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider)
          .put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider)
          .put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider)
          .put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider)
          .build();
    }

        /**
         * Factory for SelectTownFragment when it is hosted by SelectTownActivity. A
         * SelectTownFragment hosted by SearchAreaActivity resolves through a different factory
         * that makes the same injections.
         */
        private final class STM_STF_SelectTownFragmentSubcomponentFactory implements SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory {
            @Override
            public SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent create(SelectTownFragment fragment) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(fragment);
                return new STM_STF_SelectTownFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless fragment subcomponent for this host.
         */
        private final class STM_STF_SelectTownFragmentSubcomponentImpl implements SelectTownModule_SelectTownFragment.SelectTownFragmentSubcomponent {
            /**
             * The fragment argument is not kept.
             */
            private STM_STF_SelectTownFragmentSubcomponentImpl(SelectTownFragment fragment) {

            }

            @Override
            public void inject(SelectTownFragment fragment) {
                // Delegates to the helper.
                injectSelectTownFragment(fragment);
            }

            /**
             * Gives the fragment this activity's 29-key injector and the shared database helper,
             * the same helper instance the fragment factory above received.
             */
            private SelectTownFragment injectSelectTownFragment(SelectTownFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SelectTownActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                SelectTownFragment_MembersInjector.injectDbHelper(fragment, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
                return fragment;
            }
        }
  }

    // Root-level factory for map-screen subcomponents.
    private final class MapActivitySubcomponentFactory implements ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MapActivitySubcomponentImpl(activity);
        }
    }

    // No per-activity state. Injection uses only root-level values.
    private final class MapActivitySubcomponentImpl implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
        /**
         * The activity is not stored.
         */
        private MapActivitySubcomponentImpl(MapActivity activity) {

        }

        @Override
        public void inject(MapActivity activity) {
            // Delegates to the helper.
            injectMapActivity(activity);
        }

        /**
         * Injects the root's 28-key injector, the shared cart manager and the shared database
         * helper.
         */
        private MapActivity injectMapActivity(MapActivity activity) {
            // Uses the root injector explicitly.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // The shared cart, from the CartManager-typed root field.
            MapActivity_MembersInjector.injectCartManager(activity, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
            // The shared database helper, the same object every other screen gets.
            MapActivity_MembersInjector.injectDbHelper(activity, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
            return activity;
        }
    }

    /**
     * Per-activity scope for ActivityPay. Besides the app-wide entries, it binds the five pay-flow
     * fragments and their presenters and views.
     *
     * Subcomponent created once for each injected ActivityPay; its scoped bindings live as long as
     * this instance.
     *
     * Subcomponent for ActivityPay. Its nested factories build the per-fragment injectors for the
     * payment flow. They take the Android injector from this subcomponent, not from the root, so
     * fragments attached to the pay screen resolve through the pay screen's own map.
     */
    private final class ActivityPaySubcomponentImpl implements ActivityBindingModule_ActivityPay.ActivityPaySubcomponent {
        /**
         * Provider-based map with 33 entries. It is assigned inside the FragmentFactor statement
         * in initialize.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Note fragment factory provider, one of the five pay-flow keys.
         */
        private Provider<PayModule_NoteFragment.NoteFragmentSubcomponent.Factory> noteFragmentSubcomponentFactoryProvider;

        /**
         * Gateway fragment factory provider for the pay flow. It is distinct from the one in
         * GatewaySelectionActivitySubcomponentImpl.
         */
        private Provider<PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory> gatewaySelectionFragmentSubcomponentFactoryProvider;

        /**
         * Wraps this ActivityPay. It is assigned inline while the pay view is built.
         */
        private Provider<ActivityPay> arg0Provider;

        /**
         * FragmentFactor factory provider, one of the five pay-flow keys.
         */
        private Provider<PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory> fragmentFactorSubcomponentFactoryProvider;

        /**
         * FragmentSelectAddress factory provider, one of the five pay-flow keys.
         */
        private Provider<PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory> fragmentSelectAddressSubcomponentFactoryProvider;

        /**
         * Unscoped: each get() builds a new FactorPresenter. The scoped wrapper the activity
         * actually receives is factorPresenterProvider2.
         */
        private Provider<FactorPresenter> factorPresenterProvider;

        /**
         * Fragment_Mode factory provider, one of the five pay-flow keys.
         */
        private Provider<PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory> fragment_ModeSubcomponentFactoryProvider;

        /**
         * Memoized FragmentFactor. Its provider also feeds the factor view.
         */
        private Provider<FragmentFactor> fragmentFactorProvider;

        /**
         * Factor view derived from the memoized FragmentFactor provider.
         */
        private Provider<FactorContract.View> provideFactorViewProvider;

        /**
         * Scoped wrapper around factorPresenterProvider, stored under the presenter contract type
         * through a raw cast. The activity receives its single instance.
         */
        private Provider<FactorContract.Presenter> factorPresenterProvider2;

        /**
         * Memoized note fragment, used both directly and through a lazy handle.
         */
        private Provider<NoteFragment> noteFragmentProvider;

        /**
         * Memoized address fragment, used both directly and through a lazy handle.
         */
        private Provider<FragmentSelectAddress> fragmentSelectAddressProvider;

        /**
         * Memoized gateway presenter, built over the gateway view.
         */
        private Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider;

        /**
         * Memoized mode fragment, passed to the activity only as a lazy handle.
         */
        private Provider<Fragment_Mode> fragment_ModeProvider;

        /**
         * Gateway view fed from the memoized gateway fragment.
         */
        private Provider<GatewaySelectionContract.View> provideGatewayViewProvider;

        /**
         * Pay view derived from this activity. Only getPayPresenter reads it.
         */
        private Provider<PayContract.View> provideViewProvider;

        /**
         * Memoized gateway fragment, shared by the lazy handle and the gateway view.
         */
        private Provider<GatewaySelectionFragment> gatewaySelectionFragmentProvider;

        /**
         * Injector provider shared by the five fragment factories.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * Wiring happens in initialize.
         */
        private ActivityPaySubcomponentImpl(ActivityPay pay) {
            // Every field is set before the factory returns this object.
            initialize(pay);
        }

        /**
         * 28 root keys plus FragmentFactor, FragmentSelectAddress, GatewaySelectionFragment,
         * NoteFragment and Fragment_Mode: 33 entries, rebuilt on each call.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The five pay-flow entries are read through this, so they reflect the values
            // initialize assigned.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(FragmentFactor.class, (Provider) this.fragmentFactorSubcomponentFactoryProvider).put(FragmentSelectAddress.class, (Provider) this.fragmentSelectAddressSubcomponentFactoryProvider).put(GatewaySelectionFragment.class, (Provider) this.gatewaySelectionFragmentSubcomponentFactoryProvider).put(NoteFragment.class, (Provider) this.noteFragmentSubcomponentFactoryProvider).put(Fragment_Mode.class, (Provider) this.fragment_ModeSubcomponentFactoryProvider).build();
        }

        /**
         * A new 33-key injector per call. The nested fragment subcomponents call it explicitly.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Not memoized: each call builds a new PayPresenter from the shared API interface, this
         * activity's view and the shared analytics instance. The inject method calls it once.
         */
        private PayPresenter getPayPresenter() {
            return new PayPresenter(DaggerAppComponent.this.provideApiInterfaceProvider.get(), provideViewProvider.get(), DaggerAppComponent.this.provideFirebaseAnalyticProvider.get());
        }

    /**
     * The five fragment factory providers come first, because the map statement captures them.
     * Then come the view, then the fragments that share one injector provider, and last the views
     * and presenters that read those fragments.
     */
    private void initialize(final ActivityPay pay) {
      // Each get() creates a new stateless factory. The map captures this provider, not its
      // result.
      fragmentFactorSubcomponentFactoryProvider = new Provider<PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory>() {
        @Override
        public PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory get() {
          return new FragmentFactorSubcomponentFactory();
        }
      };
      // Assigned before the map statement so its entry is not null.
      fragmentSelectAddressSubcomponentFactoryProvider = new Provider<PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory>() {
        @Override
        public PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory get() {
          return new FragmentSelectAddressSubcomponentFactory();
        }
      };
      // Assigned before the map statement. It yields the pay-scoped gateway factory.
      gatewaySelectionFragmentSubcomponentFactoryProvider = new Provider<PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory>() {
        @Override
        public PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory get(
            ) {
          return new PM_GSF_GatewaySelectionFragmentSubcomponentFactory();
        }
      };
      // Assigned before the map statement.
      noteFragmentSubcomponentFactoryProvider = new Provider<PayModule_NoteFragment.NoteFragmentSubcomponent.Factory>() {
        @Override
        public PayModule_NoteFragment.NoteFragmentSubcomponent.Factory get() {
          return new NoteFragmentSubcomponentFactory();
        }
      };
      // Last of the five factory providers. After this line the map can be built.
      fragment_ModeSubcomponentFactoryProvider = new Provider<PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory>() {
        @Override
        public PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory get() {
          return new Fragment_ModeSubcomponentFactory();
        }
      };
      // Assigns arg0Provider inline and memoizes the pay view derived from this activity.
      provideViewProvider = DoubleCheck.provider(PayModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(pay)));
      // This one statement builds the 33-entry map provider and the injector provider, storing
      // both fields as side effects, and creates the memoized FragmentFactor with that injector
      // and the shared cart manager.
      fragmentFactorProvider = DoubleCheck.provider(FragmentFactor_Factory.create(dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(33).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(FragmentFactor.class, (Provider) fragmentFactorSubcomponentFactoryProvider).put(FragmentSelectAddress.class, (Provider) fragmentSelectAddressSubcomponentFactoryProvider).put(GatewaySelectionFragment.class, (Provider) gatewaySelectionFragmentSubcomponentFactoryProvider).put(NoteFragment.class, (Provider) noteFragmentSubcomponentFactoryProvider).put(Fragment_Mode.class, (Provider) fragment_ModeSubcomponentFactoryProvider).build(), MapFactory.<String, Provider<AndroidInjector.Factory<?>>>emptyMapProvider()), DaggerAppComponent.this.provideApiInterfaceProvider2));
      // The next four fragments reuse the injector provider assigned by the FragmentFactor
      // statement, so they must follow it.
      noteFragmentProvider = DoubleCheck.provider(NoteFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // Same injector provider and shared cart as the note fragment.
      fragmentSelectAddressProvider = DoubleCheck.provider(FragmentSelectAddress_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // The memoized gateway fragment. Both the activity's lazy handle and the gateway view are
      // fed from this provider.
      gatewaySelectionFragmentProvider = DoubleCheck.provider(GatewaySelectionFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // The memoized mode fragment, reached by the activity only through a lazy handle.
      fragment_ModeProvider = DoubleCheck.provider(Fragment_Mode_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // The factor view is derived from the memoized FragmentFactor provider, so the module is fed
      // the same fragment object the activity receives as frgFactor.
      provideFactorViewProvider = DoubleCheck.provider(PayModule_ProvideFactorViewFactory.create(fragmentFactorProvider));
      // Unscoped factory over the shared API interface and the factor view.
      factorPresenterProvider = FactorPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideFactorViewProvider);
      // DoubleCheck caches the first presenter. The raw cast lets a FactorPresenter provider sit
      // in a field typed with the presenter contract.
      factorPresenterProvider2 = DoubleCheck.provider((Provider) factorPresenterProvider);
      // Gateway view fed from the memoized GatewaySelectionFragment provider, the same provider
      // behind the activity's selection lazy handle.
      provideGatewayViewProvider = DoubleCheck.provider(PayModule_ProvideGatewayViewFactory.create(gatewaySelectionFragmentProvider));
      // Gateway presenter memoized over the shared API interface and that view.
      gatewaySelectionPresenterProvider = DoubleCheck.provider(GatewaySelectionPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideGatewayViewProvider));
    }

    /**
     * Public inject for one pay activity.
     */
    @Override
    public void inject(ActivityPay pay) {
      // Delegates to the helper.
      injectActivityPay(pay);
    }

    /**
     * The lazy handles and the direct fields draw from the same scoped providers, so frgFactor and
     * the value of the FragmentFactor lazy handle are one object, and likewise for the address and
     * note fragments.
     */
    private ActivityPay injectActivityPay(ActivityPay instance) {
      // Resolves to this subcomponent's method, giving the activity the 33-key injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // A new PayPresenter, since getPayPresenter is not memoized.
      ActivityPay_MembersInjector.injectPresenter(instance, getPayPresenter());
      // DoubleCheck.lazy defers creation until the first get(). With a scoped provider underneath,
      // repeated gets return the same fragment.
      ActivityPay_MembersInjector.injectFragmentFactorLazy(instance, DoubleCheck.lazy(fragmentFactorProvider));
      // Lazy note fragment. It holds the same instance as frgDesc below.
      ActivityPay_MembersInjector.injectNoteFragmentLazy(instance, DoubleCheck.lazy(noteFragmentProvider));
      // Lazy address fragment. It holds the same instance as frgSelectAddress below.
      ActivityPay_MembersInjector.injectFragmentSelectAddressLazy(instance, DoubleCheck.lazy(fragmentSelectAddressProvider));
      // Lazy gateway fragment. The gateway view is fed from the same provider.
      ActivityPay_MembersInjector.injectSelectionFragmentLazy(instance, DoubleCheck.lazy(gatewaySelectionFragmentProvider));
      // The mode fragment is reachable only through this lazy handle.
      ActivityPay_MembersInjector.injectFragmentModeLazy(instance, DoubleCheck.lazy(fragment_ModeProvider));
      // The single scoped factor presenter.
      ActivityPay_MembersInjector.injectFactorPresenter(instance, factorPresenterProvider2.get());
      // A direct instance from the scoped provider. It creates the fragment now if it does not
      // exist yet.
      ActivityPay_MembersInjector.injectFrgSelectAddress(instance, fragmentSelectAddressProvider.get());
      // A direct FragmentFactor, the same object the factor view was fed.
      ActivityPay_MembersInjector.injectFrgFactor(instance, fragmentFactorProvider.get());
      // The shared cart manager.
      ActivityPay_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
      // The note fragment, also reachable through its lazy handle.
      ActivityPay_MembersInjector.injectFrgDesc(instance, noteFragmentProvider.get());
      // The memoized gateway presenter.
      ActivityPay_MembersInjector.injectGatewaySelectionPresenter(instance, gatewaySelectionPresenterProvider.get());
      return instance;
    }

    /**
     * Factory for NoteFragment subcomponents in the pay scope.
     */
    private final class NoteFragmentSubcomponentFactory implements PayModule_NoteFragment.NoteFragmentSubcomponent.Factory {
      @Override
      public PayModule_NoteFragment.NoteFragmentSubcomponent create(NoteFragment fragment) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(fragment);
        return new NoteFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. Injection sets the pay-scope injector and the cart.
     */
    private final class NoteFragmentSubcomponentImpl implements PayModule_NoteFragment.NoteFragmentSubcomponent {
      /**
       * The fragment is not stored.
       */
      private NoteFragmentSubcomponentImpl(NoteFragment fragment) {
      }

      @Override
      public void inject(NoteFragment fragment) {
        // Delegates to the helper.
        injectNoteFragment(fragment);
      }

      private NoteFragment injectNoteFragment(NoteFragment instance) {
        // The injector comes from ActivityPay's subcomponent, so NoteFragment's children resolve
        // against the 33-key map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The shared cart manager.
        NoteFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    /**
     * Factory for Fragment_Mode subcomponents in the pay scope.
     */
    private final class Fragment_ModeSubcomponentFactory implements PayModule_FragmentMode.Fragment_ModeSubcomponent.Factory {
      @Override
      public PayModule_FragmentMode.Fragment_ModeSubcomponent create(Fragment_Mode mode) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(mode);
        return new Fragment_ModeSubcomponentImpl(mode);
      }
    }

    /**
     * Stateless. It sets the pay injector and the cart.
     */
    private final class Fragment_ModeSubcomponentImpl implements PayModule_FragmentMode.Fragment_ModeSubcomponent {
      /**
       * The fragment is not stored.
       */
      private Fragment_ModeSubcomponentImpl(Fragment_Mode mode) {
      }

      @Override
      public void inject(Fragment_Mode fragment) {
        // Delegates to the helper.
        injectFragment_Mode(fragment);
      }

      private Fragment_Mode injectFragment_Mode(Fragment_Mode instance) {
        // The 33-key pay injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The shared cart manager.
        Fragment_Mode_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

        /**
         * Factory for FragmentFactor subcomponents in the pay scope.
         */
        private final class FragmentFactorSubcomponentFactory implements PayModule_FragmentFragment.FragmentFactorSubcomponent.Factory {
            @Override
            public PayModule_FragmentFragment.FragmentFactorSubcomponent create(FragmentFactor factor) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(factor);
                return new FragmentFactorSubcomponentImpl(factor);
            }
        }

        /**
         * Stateless. It sets the pay injector and the cart.
         */
        private final class FragmentFactorSubcomponentImpl implements PayModule_FragmentFragment.FragmentFactorSubcomponent {
            /**
             * The fragment is not stored.
             */
            private FragmentFactorSubcomponentImpl(FragmentFactor factor) {
            }

            /**
             * Called from inject below.
             */
            private FragmentFactor injectFragmentFactor(FragmentFactor instance) {
                // The 33-key pay injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The shared cart manager.
                FragmentFactor_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
                return instance;
            }

            @Override
            public void inject(FragmentFactor factor) {
                // Delegates to the helper above.
                injectFragmentFactor(factor);
            }
        }

        /**
         * Factory for FragmentSelectAddress subcomponents in the pay scope.
         */
        private final class FragmentSelectAddressSubcomponentFactory implements PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.Factory {
            @Override
            public PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent create(FragmentSelectAddress address) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(address);
                return new FragmentSelectAddressSubcomponentImpl(address);
            }
        }

        /**
         * Stateless. It sets the pay injector and the cart.
         */
        private final class FragmentSelectAddressSubcomponentImpl implements PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent {
            /**
             * The fragment is not stored.
             */
            private FragmentSelectAddressSubcomponentImpl(FragmentSelectAddress address) {
            }

            /**
             * Called from inject below.
             */
            private FragmentSelectAddress injectFragmentSelectAddress(FragmentSelectAddress instance) {
                // The 33-key pay injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The shared cart manager.
                FragmentSelectAddress_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
                return instance;
            }

            @Override
            public void inject(FragmentSelectAddress address) {
                // Delegates to the helper above.
                injectFragmentSelectAddress(address);
            }
        }

        /**
         * Factory for GatewaySelectionFragment when it is hosted by ActivityPay.
         * GatewaySelectionActivity registers its own factory for the same fragment class.
         */
        private final class PM_GSF_GatewaySelectionFragmentSubcomponentFactory implements PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory {
            @Override
            public PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent create(GatewaySelectionFragment fragment) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(fragment);
                return new PM_GSF_GatewaySelectionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless. It sets the pay injector and the cart.
         */
        private final class PM_GSF_GatewaySelectionFragmentSubcomponentImpl implements PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent {
            /**
             * The fragment is not stored.
             */
            private PM_GSF_GatewaySelectionFragmentSubcomponentImpl(GatewaySelectionFragment fragment) {
            }

            /**
             * Called from inject below.
             */
            private GatewaySelectionFragment injectGatewaySelectionFragment(GatewaySelectionFragment instance) {
                // The 33-key pay injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityPaySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The shared cart manager.
                GatewaySelectionFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
                return instance;
            }

            @Override
            public void inject(GatewaySelectionFragment fragment) {
                // Delegates to the helper above.
                injectGatewaySelectionFragment(fragment);
            }
        }
    }

    // Root-level factory. Each call yields a new pay subcomponent with new fragments.
    private final class ActivityPaySubcomponentFactory implements ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ActivityPay.ActivityPaySubcomponent create(ActivityPay pay) {
            // Rejects a null activity.
            Preconditions.checkNotNull(pay);
            return new ActivityPaySubcomponentImpl(pay);
        }
    }

    // Root-level factory for duplicate-order dialog subcomponents.
    private final class DuplicateOrderDialogSubcomponentFactory implements ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory {
        @Override
        public ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent create(DuplicateOrderDialog dialog) {
            // Rejects a null dialog.
            Preconditions.checkNotNull(dialog);
            return new DuplicateOrderDialogSubcomponentImpl(dialog);
        }
    }

    // No state. The dialog receives the root injector and the shared cart manager.
    private final class DuplicateOrderDialogSubcomponentImpl implements ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent {
        /**
         * The dialog is not stored.
         */
        private DuplicateOrderDialogSubcomponentImpl(DuplicateOrderDialog dialog) {
        }

        /**
         * Sets two members on the dialog.
         */
        private DuplicateOrderDialog injectDuplicateOrderDialog(DuplicateOrderDialog instance) {
            // Dialog fragments use the dialog members injector, fed here with the root's 28-key
            // injector.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // The shared cart manager.
            DuplicateOrderDialog_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
            return instance;
        }

        @Override
        public void inject(DuplicateOrderDialog dialog) {
            // Delegates to the helper.
            injectDuplicateOrderDialog(dialog);
        }
    }

    // Root-level factory for suspended-order dialog subcomponents.
    private final class SuspendedOrderDialogSubcomponentFactory implements ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory {
        @Override
        public ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent create(SuspendedOrderDialog dialog) {
            // Rejects a null dialog.
            Preconditions.checkNotNull(dialog);
            return new SuspendedOrderDialogSubcomponentImpl(dialog);
        }
    }

    // Per-dialog subcomponent. It memoizes the view derived from the dialog and builds a new
    // presenter on each injection.
    private final class SuspendedOrderDialogSubcomponentImpl implements ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent {
        /**
         * Wraps the exact dialog passed to the factory.
         */
        private Provider<SuspendedOrderDialog> arg0Provider;
        /**
         * Memoized view derived from the dialog.
         */
        private Provider<SuspendedOrderDialogContract.View> provideViewProvider;

        /**
         * Wiring happens in initialize.
         */
        private SuspendedOrderDialogSubcomponentImpl(SuspendedOrderDialog dialog) {
            // Runs before the factory returns this object.
            initialize(dialog);
        }

        @SuppressWarnings("unchecked")
        private void initialize(SuspendedOrderDialog dialog) {
            // The dialog must be wrapped before the view factory reads it.
            this.arg0Provider = InstanceFactory.create(dialog);
            // The view is cached after the first get().
            this.provideViewProvider = DoubleCheck.provider(SuspendedOrderModule_ProvideViewFactory.create(arg0Provider));
        }

        /**
         * A new presenter on each call, from the shared API interface and the memoized view.
         */
        private SuspendedOrderDialogPresenter getSuspendedOrderDialogPresenter() {
            return new SuspendedOrderDialogPresenter(DaggerAppComponent.this.provideApiInterfaceProvider.get(), provideViewProvider.get());
        }

        /**
         * Sets three members in order: injector, presenter, cart.
         */
        private SuspendedOrderDialog injectSuspendedOrderDialog(SuspendedOrderDialog instance) {
            // The root's 28-key injector, through the dialog members injector.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // A new presenter instance.
            SuspendedOrderDialog_MembersInjector.injectSuspendedOrderDialogPresenter(instance, getSuspendedOrderDialogPresenter());
            // The shared cart manager.
            SuspendedOrderDialog_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
            return instance;
        }

        @Override
        public void inject(SuspendedOrderDialog dialog) {
            // Delegates to the helper.
            injectSuspendedOrderDialog(dialog);
        }
    }

  // Root-level factory for gateway-selection activity subcomponents.
  private final class GatewaySelectionActivitySubcomponentFactory
      implements ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent create(GatewaySelectionActivity instance) {
      // Rejects a null activity.
      Preconditions.checkNotNull(instance);
      // The new subcomponent wires its fragment, view and presenter in its constructor.
      return new GatewaySelectionActivitySubcomponentImpl(instance);
    }
  }

    /**
     * Subcomponent for the gateway-selection screen. It keeps its own injector map so its fragment
     * binding can be added next to the root bindings.
     *
     * This holds the graph for one GatewaySelectionActivity. Its scoped providers live as long as
     * this subcomponent object.
     */
    private final class GatewaySelectionActivitySubcomponentImpl implements ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent {
        /**
         * View fed from the memoized gateway fragment.
         */
        private Provider<GatewaySelectionContract.View> provideViewProvider;
        /**
         * Memoized fragment. Both the activity and the view draw from it.
         */
        private Provider<GatewaySelectionFragment> gatewaySelectionFragmentProvider;
        /**
         * Provider-based 29-entry map captured in initialize.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        /**
         * This subcomponent's gateway fragment factory provider, the 29th key.
         */
        private Provider<GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory> gatewaySelectionFragmentSubcomponentFactoryProvider;
        /**
         * Memoized presenter over the shared API interface and the view.
         */
        private Provider<GatewaySelectionPresenter> gatewaySelectionPresenterProvider;
        /**
         * Injector provider passed to the fragment factory.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * All providers are set in initialize. Fields left null here would fail on the first
         * lookup.
         *
         * All providers are wired once, at construction. Later inject calls only read them.
         */
        private GatewaySelectionActivitySubcomponentImpl(GatewaySelectionActivity activity) {
            // Every field is set before the factory returns this object.
            initialize(activity);
        }

        /**
         * 28 root keys plus GatewaySelectionFragment: 29, rebuilt on each call.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The presize matches the 29 puts below.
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

    /**
     * Order: fragment factory provider, map, injector, fragment, view, presenter. Each step reads
     * the one before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GatewaySelectionActivity instance) {
      // A new stateless factory on each get().
      gatewaySelectionFragmentSubcomponentFactoryProvider = new Provider<GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory>() {
        @Override
        public GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory get() {
          return new GSM_GSF_GatewaySelectionFragmentSubcomponentFactory();
        }
      };
      // Unqualified names resolve to the root's fields. The last put adds this subcomponent's
      // fragment factory, which was assigned just above.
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
      // The injector provider is built over the map provider, with an empty string-keyed map.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Object>create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // Memoized fragment, made with the injector provider and the shared cart.
      gatewaySelectionFragmentProvider = DoubleCheck.provider(GatewaySelectionFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // View fed from that memoized fragment.
      this.provideViewProvider = DoubleCheck.provider(GatewaySelectionModule_ProvideViewFactory.create(gatewaySelectionFragmentProvider));
      // Presenter memoized over the shared API interface and the view.
      gatewaySelectionPresenterProvider = DoubleCheck.provider(GatewaySelectionPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
    }

    /**
     * Public inject for one gateway-selection activity.
     */
    @Override
    public void inject(GatewaySelectionActivity instance) {
      // Delegates to the helper.
      injectGatewaySelectionActivity(instance);
    }

    /**
     * Sets the injector, the fragment and the presenter.
     */
    private GatewaySelectionActivity injectGatewaySelectionActivity(GatewaySelectionActivity instance) {
      // Resolves to this subcomponent's method, giving the activity 29 keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The same memoized fragment the presenter's view was fed from.
      GatewaySelectionActivity_MembersInjector.injectGatewayFragment(instance, gatewaySelectionFragmentProvider.get());
      // The memoized gateway presenter.
      GatewaySelectionActivity_MembersInjector.injectPresenter(instance, gatewaySelectionPresenterProvider.get());
      return instance;
    }

    /**
     * A new injector per call. Nested fragment subcomponents resolve to this method.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The empty second map means no class-name keyed bindings.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Factory for GatewaySelectionFragment when it is hosted by GatewaySelectionActivity.
     */
    private final class GSM_GSF_GatewaySelectionFragmentSubcomponentFactory implements GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.Factory {
      @Override
      public GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent create(GatewaySelectionFragment instance) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(instance);
        return new GSM_GSF_GatewaySelectionFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless. It sets the host injector and the cart.
     */
    private final class GSM_GSF_GatewaySelectionFragmentSubcomponentImpl implements GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent {
      /**
       * The fragment is not stored.
       */
      private GSM_GSF_GatewaySelectionFragmentSubcomponentImpl(GatewaySelectionFragment instance) {

      }

      @Override
      public void inject(GatewaySelectionFragment instance) {
        // Delegates to the helper.
        injectGatewaySelectionFragment(instance);
      }

      private GatewaySelectionFragment injectGatewaySelectionFragment(GatewaySelectionFragment instance) {
        // An unqualified call that resolves to the enclosing activity subcomponent's method, so
        // the fragment gets the 29-key injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The shared cart manager.
        GatewaySelectionFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }
    }

  // Root-level factory for sign-up subcomponents.
  private final class SignUpActivitySubcomponentFactory implements ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent create(SignUpActivity instance) {
      // Rejects a null activity.
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  // Subcomponent for one SignUpActivity. It derives a view from the activity and memoizes the
  // presenter.
  private final class SignUpActivitySubcomponentImpl implements ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent {
    /**
     * Wraps the activity for the view factory.
     */
    private Provider<SignUpActivity> arg0Provider;

    /**
     * Memoized view derived from the activity.
     */
    private Provider<SignUpContract.View> provideViewProvider;

    /**
     * Memoized presenter.
     */
    private Provider<SignUpPresenter> signUpPresenterProvider;

    private SignUpActivitySubcomponentImpl(SignUpActivity instance) {

      // Wires all three providers.
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivity instance) {
      // The activity is wrapped first, because the view factory reads it.
      this.arg0Provider = InstanceFactory.create(instance);
      // The view is cached after the first get().
      this.provideViewProvider = DoubleCheck.provider(SignUpModule_ProvideViewFactory.create(arg0Provider));
      // The presenter reads the root's API interface and this view.
      this.signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
    }

    @Override
    public void inject(SignUpActivity instance) {
      // Delegates to the helper.
      injectSignUpActivity(instance);
    }

    /**
     * Sets the injector and the presenter.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // SignUpActivitySubcomponentImpl declares no getDispatchingAndroidInjectorOfObject, so this
      // resolves to the root's 28-key injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The memoized presenter.
      SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider.get());
      return instance;
    }
  }

    // Root-level factory for search-area subcomponents.
    private final class SearchAreaActivitySubcomponentFactory
            implements ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent create(
                SearchAreaActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            // The subcomponent wires its three fragment factories and providers in its
            // constructor.
            return new DaggerAppComponent.SearchAreaActivitySubcomponentImpl(instance);
        }
    }

  /**
   * This holds the graph for one SearchAreaActivity, including the factories for the fragment
   * subcomponents it hosts.
   *
   * Per-activity subcomponent for SearchAreaActivity. It extends the app-wide injector map with
   * the three location fragments and holds the scoped fragment, view and presenter providers for
   * one activity instance.
   *
   * Subcomponent for SearchAreaActivity. It holds factories for its two child fragments,
   * MyAddressFragment and SelectTownFragment.
   */
  private final class SearchAreaActivitySubcomponentImpl implements ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent {
    /**
     * Memoized MyAddressFragment. The search-area view is fed from it.
     */
    private Provider<MyAddressFragment> myAddressFragmentProvider;

    /**
     * Provider-based 31-entry map captured in initialize.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Injector provider passed to the MyAddressFragment factory.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * MyAddressFragment factory provider, one of the three added keys.
     */
    private Provider<SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory> myAddressFragmentSubcomponentFactoryProvider;

    /**
     * ChooseLocationFragment factory provider, one of the three added keys.
     */
    private Provider<SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory> chooseLocationFragmentSubcomponentFactoryProvider;

    /**
     * SelectTownFragment factory provider for this host.
     */
    private Provider<SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory> selectTownFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped: each get() creates a new ChooseLocationFragment.
     */
    private Provider<ChooseLocationFragment> chooseLocationFragmentProvider;

    /**
     * View fed from the memoized MyAddressFragment.
     */
    private Provider<MyAddressContract.View> provideViewProvider;

    /**
     * Memoized presenter over the shared API interface and that view.
     */
    private Provider<MyAddressesPresenter> myAddressesPresenterProvider;

    private SearchAreaActivitySubcomponentImpl(SearchAreaActivity instance) {

      // Wires every provider before the factory returns this object.
      initialize(instance);
    }

    /**
     * 28 root keys plus SelectTownFragment, MyAddressFragment and ChooseLocationFragment: 31
     * entries, rebuilt on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider).put(MyAddressFragment.class, (Provider) myAddressFragmentSubcomponentFactoryProvider).put(ChooseLocationFragment.class, (Provider) chooseLocationFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector per call. Nested fragment subcomponents call it qualified.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The three fragment factory providers are assigned before the map provider that captures
     * them, and the injector provider must exist before the MyAddressFragment provider reads it.
     */
    private void initialize(final SearchAreaActivity activity) {
      // A new stateless factory on each get().
      selectTownFragmentSubcomponentFactoryProvider = new Provider<SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory>() {
        @Override
        public SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory get() {
          return new SAM_STF_SelectTownFragmentSubcomponentFactory();
        }
      };
      // A new stateless factory on each get().
      myAddressFragmentSubcomponentFactoryProvider = new Provider<SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory>() {
        @Override
        public SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory get() {
          return new MyAddressFragmentSubcomponentFactory();
        }
      };
      // Assigned before the map statement, so its entry is not null.
      this.chooseLocationFragmentSubcomponentFactoryProvider = new Provider<SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory>() {
        @Override
        public SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory get() {
          return new ChooseLocationFragmentSubcomponentFactory();
        }
      };
      // Not wrapped in DoubleCheck and built without an injector provider. The activity receives
      // it only through a lazy handle, which caches the first fragment it creates.
      chooseLocationFragmentProvider = ChooseLocationFragment_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider2, DaggerAppComponent.this.provideRealmDbHelperProvider);
      // One statement assigns both the 31-entry map provider and the injector provider.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(31).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(SelectTownFragment.class, (Provider) selectTownFragmentSubcomponentFactoryProvider).put(MyAddressFragment.class, (Provider) myAddressFragmentSubcomponentFactoryProvider).put(ChooseLocationFragment.class, (Provider) chooseLocationFragmentSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider());
      // Memoized fragment, made with the injector provider and the shared cart. It must follow the
      // line above.
      myAddressFragmentProvider = DoubleCheck.provider(MyAddressFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
      // View fed from the memoized MyAddressFragment.
      provideViewProvider = DoubleCheck.provider(SearchAreaModule_ProvideViewFactory.create(myAddressFragmentProvider));
      // Presenter memoized over the shared API interface and the view.
      myAddressesPresenterProvider = DoubleCheck.provider(MyAddressesPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
    }

    /**
     * Public inject for one search-area activity.
     */
    @Override
    public void inject(SearchAreaActivity activity) {
      // Delegates to the helper.
      injectSearchAreaActivity(activity);
    }

    /**
     * Sets the injector, two lazy fragments and the presenter.
     */
    private SearchAreaActivity injectSearchAreaActivity(SearchAreaActivity instance) {
      // Resolves to this subcomponent's method, giving the activity 31 keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy memoizes, so this handle yields one ChooseLocationFragment even though
      // its provider is unscoped.
      SearchAreaActivity_MembersInjector.injectChooseLocationFragmentLazy(instance, DoubleCheck.lazy(chooseLocationFragmentProvider));
      // A lazy handle over the scoped provider, so it yields the same fragment the view was fed
      // from.
      SearchAreaActivity_MembersInjector.injectMyAddressFragmentLazy(instance, DoubleCheck.lazy(myAddressFragmentProvider));
      // The memoized presenter.
      SearchAreaActivity_MembersInjector.injectMyAddressesPresenter(instance, myAddressesPresenterProvider.get());
      return instance;
    }

    /**
     * Factory for ChooseLocationFragment subcomponents in the search-area scope.
     */
    private final class ChooseLocationFragmentSubcomponentFactory implements SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.Factory {
      @Override
      public SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent create(ChooseLocationFragment fragment) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(fragment);
        return new ChooseLocationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class ChooseLocationFragmentSubcomponentImpl implements SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent {
      /**
       * The fragment is not stored.
       */
      private ChooseLocationFragmentSubcomponentImpl(ChooseLocationFragment fragment) {


      }

      @Override
      public void inject(ChooseLocationFragment fragment) {
        // Delegates to the helper.
        injectChooseLocationFragment(fragment);
      }

      /**
       * Sets two members, both from root-level memoized providers.
       */
      private ChooseLocationFragment injectChooseLocationFragment(ChooseLocationFragment instance) {
        // The shared cart manager.
        ChooseLocationFragment_MembersInjector.injectCartManager(instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        // The shared database helper.
        ChooseLocationFragment_MembersInjector.injectDbHelper(instance, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
        return instance;
      }
    }

        /**
         * Factory for MyAddressFragment subcomponents in the search-area scope.
         */
        private final class MyAddressFragmentSubcomponentFactory
                implements SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.Factory {
            @Override
            public SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent create(MyAddressFragment instance) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(instance);
                return new SearchAreaActivitySubcomponentImpl.MyAddressFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Stateless. It sets the host injector and the cart.
         */
        private final class MyAddressFragmentSubcomponentImpl
                implements SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent {
            /**
             * The fragment is not stored.
             */
            private MyAddressFragmentSubcomponentImpl(MyAddressFragment instance) {

            }

            @Override
            public void inject(MyAddressFragment fragment) {
                // Delegates to the helper.
                injectMyAddressFragment(fragment);
            }

            private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
                // Qualified, so the fragment gets the 31-key search-area injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        SearchAreaActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The unqualified provider name resolves to the root field, the shared cart
                // manager.
                MyAddressFragment_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
                return instance;
            }
        }

        /**
         * Factory for SelectTownFragment when it is hosted by SearchAreaActivity.
         */
        private final class SAM_STF_SelectTownFragmentSubcomponentFactory
                implements SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.Factory {
            @Override
            public SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent create(
                    SelectTownFragment instance) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(instance);
                return new SearchAreaActivitySubcomponentImpl.SAM_STF_SelectTownFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Stateless. It sets the host injector and the database helper.
         */
        private final class SAM_STF_SelectTownFragmentSubcomponentImpl
                implements SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent {
            /**
             * The fragment is not stored.
             */
            private SAM_STF_SelectTownFragmentSubcomponentImpl(SelectTownFragment instance) {

            }

            @Override
            public void inject(SelectTownFragment fragment) {
                // Delegates to the helper.
                injectSelectTownFragment(fragment);
            }

            private SelectTownFragment injectSelectTownFragment(SelectTownFragment instance) {
                // The 31-key search-area injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        SearchAreaActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The shared database helper from the root field.
                SelectTownFragment_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
                return instance;
            }
        }
  }

    // Root-level factory for restaurant subcomponents.
    private final class RestaurantActivitySubcomponentFactory
            implements ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent create(
                RestaurantActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new DaggerAppComponent.RestaurantActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one RestaurantActivity. It adds SubRestaurantFragment (29 keys) and
    // memoizes the view and presenter, but it keeps no provider-based map: the activity's injector
    // is built by getMap at call time.
    private final class RestaurantActivitySubcomponentImpl
            implements ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent {
        /**
         * Wraps the activity. It is assigned inline while the view is built.
         */
        private Provider<RestaurantActivity> activityProvider;

        /**
         * Factory provider for SubRestaurantFragment, the 29th key.
         */
        private Provider<RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.Factory>
                subRestaurantFragmentSubcomponentFactoryProvider;

        /**
         * Declared raw, without a type argument. It holds the memoized view derived from this
         * activity.
         */
        private Provider provideViewProvider;

        /**
         * Memoized presenter.
         */
        private Provider<RestaurantPresenter> restaurantPresenterProvider;

        /**
         * Wires every provider at construction.
         */
        private RestaurantActivitySubcomponentImpl(RestaurantActivity instance) {
            // Runs before the factory returns this object.
            initialize(instance);
        }

        /**
         * Unqualified field names resolve to the root's providers. Only the last entry belongs to
         * this subcomponent.
         */
        private Map
                <
                        Class<?>,
                        Provider<AndroidInjector.Factory<?>>>
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The presize of 29 matches the puts below.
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
         * A new injector per call, used by the activity and its fragment.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The fragment factory provider, then the view, then the presenter that reads the view.
         */
        private void initialize(final RestaurantActivity instance) {
            // A new stateless factory on each get().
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

            // Assigns activityProvider inline as it builds the memoized view.
            this.provideViewProvider =
                    DoubleCheck
                            .provider(
                                    RestaurantModule_ProvideViewFactory
                                            .create(activityProvider = InstanceFactory.create(instance)));

            // The presenter is memoized per activity, built from the shared API interface, this
            // view, the shared database helper and the shared cart manager.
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

        /**
         * Public inject for one restaurant activity.
         */
        @Override
        public void inject(RestaurantActivity activity) {
            // Delegates to the helper.
            injectRestaurantActivity(activity);
        }

        /**
         * Sets the injector, the cart, the presenter and the database helper.
         */
        private RestaurantActivity injectRestaurantActivity(RestaurantActivity instance) {
            // Resolves to this subcomponent's method, giving the activity 29 keys.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            // The shared cart manager.
            RestaurantActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            // The memoized presenter.
            RestaurantActivity_MembersInjector.injectPresenter(instance, restaurantPresenterProvider.get());
            // The shared database helper.
            RestaurantActivity_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            return instance;
        }

        /**
         * Factory for SubRestaurantFragment subcomponents in this scope.
         */
        private final class SubRestaurantFragmentSubcomponentFactory
                implements RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent.Factory {
            @Override
            public RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent create(
                    SubRestaurantFragment instance) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(instance);
                return new RestaurantActivitySubcomponentImpl.SubRestaurantFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Stateless. It sets the host injector and the cart.
         */
        private final class SubRestaurantFragmentSubcomponentImpl
                implements RestaurantModule_SubRestaurantFragment.SubRestaurantFragmentSubcomponent {
            /**
             * The fragment is not stored.
             */
            private SubRestaurantFragmentSubcomponentImpl(SubRestaurantFragment instance) {

            }

            @Override
            public void inject(SubRestaurantFragment fragment) {
                // Delegates to the helper.
                injectSubRestaurantFragment(fragment);
            }

            private SubRestaurantFragment injectSubRestaurantFragment(SubRestaurantFragment instance) {
                // The 29-key restaurant injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RestaurantActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The shared cart manager.
                SubRestaurantFragment_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
                return instance;
            }
        }
    }

    // Root-level factory for PreOrderActivity subcomponents.
    private final class PreOrderActivitySubcomponentFactory
            implements ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent create(PreOrderActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new PreOrderActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one PreOrderActivity. It wires a time-filter view and a scoped presenter.
    private final class PreOrderActivitySubcomponentImpl
            implements ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent {
        /**
         * Wraps the activity. It is assigned inline while the view is built.
         */
        private Provider<PreOrderActivity> arg0Provider;

        /**
         * Unscoped presenter factory. The activity receives it only through the scoped wrapper.
         */
        private Provider<PreOrderTimeFilterPresenter> preOrderTimeFilterPresenterProvider;

        /**
         * Memoized view derived from the activity.
         */
        private Provider<PreOrderTimeFilterContract.View> provideViewProvider;

        /**
         * Scoped wrapper typed with the presenter contract.
         */
        private Provider<PreOrderTimeFilterContract.Presenter> presenterProvider;

        private PreOrderActivitySubcomponentImpl(PreOrderActivity instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PreOrderActivity instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(TimeFilterModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The parenthesized assignment stores the unscoped factory and hands it to DoubleCheck
            // in one expression. The raw cast lets a PreOrderTimeFilterPresenter provider sit in a
            // presenter-contract field.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (preOrderTimeFilterPresenterProvider = PreOrderTimeFilterPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider)));
        }

        @Override
        public void inject(PreOrderActivity arg0) {
            // Delegates to the helper.
            injectPreOrderActivity(arg0);
        }

        /**
         * Sets the presenter and the cart manager.
         */
        private PreOrderActivity injectPreOrderActivity(PreOrderActivity instance) {
            // The memoized presenter.
            PreOrderActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // The shared cart manager.
            PreOrderActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    // Root-level factory for RestaurantPreOrderActivity subcomponents.
    private final class RestaurantPreOrderActivitySubcomponentFactory
            implements ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent create(RestaurantPreOrderActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new RestaurantPreOrderActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one RestaurantPreOrderActivity. It wires a view and a scoped presenter.
    private final class RestaurantPreOrderActivitySubcomponentImpl
            implements ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent {
        /**
         * Wraps the activity.
         */
        private Provider<RestaurantPreOrderActivity> arg0Provider;

        /**
         * Unscoped presenter factory, wrapped below.
         */
        private Provider<PreOrderPresenter> preOrderPresenterProvider;

        /**
         * Memoized view.
         */
        private Provider<PreOrderContract.View> provideViewProvider;

        /**
         * Scoped wrapper typed with the presenter contract.
         */
        private Provider<PreOrderContract.Presenter> presenterProvider;

        private RestaurantPreOrderActivitySubcomponentImpl(RestaurantPreOrderActivity instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final RestaurantPreOrderActivity instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(
                    RestaurantPreOrderModule_ProvideViewFactory.create(
                        arg0Provider = InstanceFactory.create(instance)));

            // Stores the unscoped factory and wraps it in DoubleCheck, with the same raw cast as
            // the time-filter case.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (preOrderPresenterProvider = PreOrderPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider)));
        }

        @Override
        public void inject(RestaurantPreOrderActivity arg0) {
            // Delegates to the helper.
            injectRestaurantPreOrderActivity(arg0);
        }

        /**
         * Sets the injector, the presenter and the cart.
         */
        private RestaurantPreOrderActivity injectRestaurantPreOrderActivity(RestaurantPreOrderActivity instance) {
            // The root's 28-key injector, since this class declares none of its own.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            RestaurantPreOrderActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // The shared cart manager.
            RestaurantPreOrderActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    // Root-level factory for payment-result subcomponents.
    private final class PaymentResultActivitySubcomponentFactory
            implements ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent create(PaymentResultActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new PaymentResultActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one PaymentResultActivity. It wires a view and a scoped presenter.
    private final class PaymentResultActivitySubcomponentImpl
            implements ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent {
        /**
         * Wraps the activity.
         */
        private Provider<PaymentResultActivity> arg0Provider;

        /**
         * Unscoped presenter factory.
         */
        private Provider<PaymentResultPresenter> paymentResultPresenterProvider;

        /**
         * Memoized view.
         */
        private Provider<PaymentResultContract.View> provideViewProvider;

        /**
         * Scoped wrapper typed with the presenter contract.
         */
        private Provider<PaymentResultContract.Presenter> presenterProvider;

        private PaymentResultActivitySubcomponentImpl(PaymentResultActivity instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PaymentResultActivity instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(
                    PaymentResultModule_ProvideViewFactory.create(
                        arg0Provider = InstanceFactory.create(instance)));

            // The presenter comes from the shared API interface, the shared analytics instance and
            // this view, in that argument order, and is cached by DoubleCheck.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (paymentResultPresenterProvider = PaymentResultPresenter_Factory.create(
                        provideApiInterfaceProvider, provideFirebaseAnalyticProvider, provideViewProvider)));
        }

        @Override
        public void inject(PaymentResultActivity arg0) {
            // Delegates to the helper.
            injectPaymentResultActivity(arg0);
        }

        /**
         * Sets the injector, the presenter and the cart.
         */
        private PaymentResultActivity injectPaymentResultActivity(PaymentResultActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            PaymentResultActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // The shared cart manager.
            PaymentResultActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    // Root-level factory for my-address subcomponents.
    private final class MyAddressActivitySubcomponentFactory
            implements ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent create(MyAddressActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new MyAddressActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one MyAddressActivity. It wires a view and a presenter.
    private final class MyAddressActivitySubcomponentImpl
            implements ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent {
        /**
         * Wraps the activity.
         */
        private Provider<MyAddressActivity> arg0Provider;

        /**
         * Memoized presenter.
         */
        private Provider<MyAddressesPresenter> myAddressesPresenterProvider;

        /**
         * Memoized view.
         */
        private Provider<MyAddressContract.View> provideViewProvider;

        private MyAddressActivitySubcomponentImpl(MyAddressActivity instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MyAddressActivity instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(
                    MyAddressModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The presenter reads the root's API interface and this view.
            this.myAddressesPresenterProvider =
                DoubleCheck.provider(
                    MyAddressesPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(MyAddressActivity arg0) {
            // Delegates to the helper.
            injectMyAddressActivity(arg0);
        }

        /**
         * Sets the injector and the presenter.
         */
        private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            MyAddressActivity_MembersInjector.injectPresenter(instance, myAddressesPresenterProvider.get());
            return instance;
        }
    }

    // Root-level factory for location-detection subcomponents.
    private final class LocationDetectionActivitySubcomponentFactory
            implements ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent create(LocationDetectionActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new LocationDetectionActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one LocationDetectionActivity. It wires a view and a presenter.
    private final class LocationDetectionActivitySubcomponentImpl
            implements ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent {
        /**
         * Wraps the activity.
         */
        private Provider<LocationDetectionActivity> arg0Provider;

        /**
         * Memoized presenter.
         */
        private Provider<LocationDetectionPresenter> locationDetectionPresenterProvider;

        /**
         * Memoized view.
         */
        private Provider<LocationDetectionContract.View> provideViewProvider;

        private LocationDetectionActivitySubcomponentImpl(LocationDetectionActivity instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LocationDetectionActivity instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(
                    LocationDetectionModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The presenter reads the root's API interface and this view.
            this.locationDetectionPresenterProvider =
                DoubleCheck.provider(
                    LocationDetectionPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(LocationDetectionActivity arg0) {
            // Delegates to the helper.
            injectLocationDetectionActivity(arg0);
        }

        /**
         * Sets the injector, the cart, the presenter and the database helper.
         */
        private LocationDetectionActivity injectLocationDetectionActivity(LocationDetectionActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // The shared cart manager.
            LocationDetectionActivity_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            // The memoized presenter.
            LocationDetectionActivity_MembersInjector.injectPresenter(instance, locationDetectionPresenterProvider.get());
            // The shared database helper.
            LocationDetectionActivity_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            return instance;
        }
    }

    // Root-level factory. It is reached from any host's map, since RestaurantListFragment is a
    // root key.
    private final class RestaurantListFragmentSubcomponentFactory
            implements ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent create(RestaurantListFragment instance) {
            // Rejects a null fragment.
            Preconditions.checkNotNull(instance);
            return new RestaurantListFragmentSubcomponentImpl(instance);
        }
    }

    // Subcomponent for one RestaurantListFragment. It wires a view from the fragment and a
    // presenter scoped to that fragment.
    private final class RestaurantListFragmentSubcomponentImpl
            implements ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent {
        /**
         * Wraps the fragment.
         */
        private Provider<RestaurantListFragment> arg0Provider;

        /**
         * Unscoped presenter factory.
         */
        private Provider<RestaurantListPresenter> restaurantListPresenterProvider;

        /**
         * Memoized view derived from the fragment.
         */
        private Provider<RestaurantListContract.View> provideViewProvider;

        /**
         * Scoped wrapper typed with the presenter contract.
         */
        private Provider<RestaurantListContract.Presenter> presenterProvider;

        private RestaurantListFragmentSubcomponentImpl(RestaurantListFragment instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final RestaurantListFragment instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(
                    ListFragmentModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The presenter factory reads the API interface, the view and the shared cart. It is
            // stored unscoped and wrapped in DoubleCheck through a raw cast.
            this.presenterProvider =
                DoubleCheck.provider(
                    (Provider) (restaurantListPresenterProvider = RestaurantListPresenter_Factory.create(
                        provideApiInterfaceProvider, provideViewProvider, provideApiInterfaceProvider2)));
        }

        @Override
        public void inject(RestaurantListFragment arg0) {
            // Delegates to the helper.
            injectRestaurantListFragment(arg0);
        }

        /**
         * Sets the injector, the presenter, the database helper and the cart.
         */
        private RestaurantListFragment injectRestaurantListFragment(RestaurantListFragment instance) {
            // Root injector: RestaurantListFragmentSubcomponentImpl declares none of its own, so
            // the fragment sees 28 keys.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            RestaurantListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // The shared database helper.
            RestaurantListFragment_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            // The shared cart manager.
            RestaurantListFragment_MembersInjector.injectCartManager(instance, provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    // Root-level factory for invite-history subcomponents.
    private final class InviteHistoryActivitySubcomponentFactory
            implements ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent create(InviteHistoryActivity instance) {
            // Rejects a null activity.
            Preconditions.checkNotNull(instance);
            return new InviteHistoryActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one InviteHistoryActivity. It wires a view and a presenter.
    private final class InviteHistoryActivitySubcomponentImpl
            implements ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent {
        /**
         * Wraps the activity.
         */
        private Provider<InviteHistoryActivity> arg0Provider;

        /**
         * Memoized presenter.
         */
        private Provider<InvitePresenter> invitePresenterProvider;

        /**
         * Memoized view.
         */
        private Provider<InviteContract.View> provideViewProvider;

        private InviteHistoryActivitySubcomponentImpl(InviteHistoryActivity instance) {
            // Wires the providers at construction.
            initialize(instance);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final InviteHistoryActivity instance) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider =
                DoubleCheck.provider(
                    InviteHistoryModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(instance)));

            // The presenter reads the root's API interface and this view.
            this.invitePresenterProvider =
                DoubleCheck.provider(
                    InvitePresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(InviteHistoryActivity arg0) {
            // Delegates to the helper.
            injectInviteHistoryActivity(arg0);
        }

        /**
         * Sets the injector and the presenter.
         */
        private InviteHistoryActivity injectInviteHistoryActivity(InviteHistoryActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            InviteHistoryActivity_MembersInjector.injectPresenter(instance, invitePresenterProvider.get());
            return instance;
        }
    }

    // Subcomponent for one RestaurantInfoActivity. It adds InfoFragment and FeedBackFragment (30
    // keys), derives a restaurant model from the activity, and memoizes the feedback fragment and
    // its view.
    private final class RestaurantInfoActivitySubcomponentImpl
            implements ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent {
        /**
         * Wraps the activity. It is assigned inline while the restaurant model is built.
         */
        private Provider<RestaurantInfoActivity> arg0Provider;

        /**
         * The restaurant model is derived from this activity instance and memoized, so the
         * feedback fragment's factory and its later member injection get the same object.
         */
        private Provider<ResturantModel> provideRestaurantProvider;

        /**
         * Memoized feedback fragment.
         */
        private Provider<FeedBackFragment> feedBackFragmentProvider;

        /**
         * View fed from the memoized feedback fragment. The feedback presenter reads it.
         */
        private Provider<RestaurantFeedBackContract.View> provideViewProvider;

        /**
         * Feedback fragment factory provider, one of the two added keys.
         */
        private Provider<RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory>
                feedBackFragmentSubcomponentFactoryProvider;

        /**
         * Info fragment factory provider, one of the two added keys.
         */
        private Provider<RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory>
                infoFragmentSubcomponentFactoryProvider;

        /**
         * Provider-based 30-entry map captured in initialize.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Injector provider passed to the feedback fragment factory.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        private RestaurantInfoActivitySubcomponentImpl(RestaurantInfoActivity instance) {
            // Wires every provider at construction.
            initialize(instance);
        }

	/**
	 * 28 root keys plus InfoFragment and FeedBackFragment: 30 entries, rebuilt on each call.
	 */
	private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(){
	return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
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
	.put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider)
	.put(FeedBackFragment.class, (Provider) feedBackFragmentSubcomponentFactoryProvider)
	.build();
}

	/**
	 * A new injector per call. Nested fragment subcomponents resolve to this method.
	 */
	private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(){
	return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
}

	/**
	 * A new presenter on every call, built from the shared API interface and this subcomponent's
	 * feedback view.
	 */
	private RestaurantIFeedBackPresenter getRestaurantIFeedBackPresenter(){
	return new RestaurantIFeedBackPresenter(provideApiInterfaceProvider.get(), provideViewProvider.get());
}

	/**
	 * Factory providers come first, then the map and injector, then the restaurant model, the
	 * feedback fragment and the view, each depending on the one before.
	 */
	private void initialize(final RestaurantInfoActivity activity){
		// A new stateless factory on each get().
		infoFragmentSubcomponentFactoryProvider = new Provider<RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory>() {
			@Override 
			public RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory get() {
				return new InfoFragmentSubcomponentFactory();
			}
		};
		// Assigned before the map statement, so its entry is not null.
		this.feedBackFragmentSubcomponentFactoryProvider = new Provider<RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory>() {
			@Override 
			public RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory get() {
				return new FeedBackFragmentSubcomponentFactory();
			}
		};
		// One statement assigns both the 30-entry map provider and the injector provider.
		dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(30).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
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
		.put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider)
		.put(FeedBackFragment.class, (Provider) feedBackFragmentSubcomponentFactoryProvider)
		.build(), MapFactory.emptyMapProvider());
		// Assigns arg0Provider inline. The restaurant model is derived from the activity and
		// memoized.
		provideRestaurantProvider = DoubleCheck.provider(RestaurantInfoModule_ProvideRestaurantFactory.create(arg0Provider = InstanceFactory.create(activity)));
		// Memoized fragment, made with the injector provider and the restaurant model provider. It
		// must follow both.
		feedBackFragmentProvider = DoubleCheck.provider(FeedBackFragment_Factory.create(dispatchingAndroidInjectorProvider, provideRestaurantProvider));
		// View fed from the memoized feedback fragment provider.
		provideViewProvider = DoubleCheck.provider(RestaurantInfoModule_ProvideViewFactory.create(feedBackFragmentProvider));
	}

	/**
	 * Public inject for one restaurant-info activity.
	 */
	@Override 
	public void inject(final RestaurantInfoActivity activity){
		// Delegates to the helper.
		injectRestaurantInfoActivity(activity);
	}

	/**
	 * Sets the injector, the lazy feedback fragment and a new presenter.
	 */
	private RestaurantInfoActivity injectRestaurantInfoActivity(RestaurantInfoActivity instance){
		// Resolves to this subcomponent's method, giving the activity 30 keys.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
		// A lazy handle over the scoped provider, so every get() returns one fragment.
		RestaurantInfoActivity_MembersInjector.injectFeedbackFragmentLazy(instance, DoubleCheck.lazy(feedBackFragmentProvider));
		// getRestaurantIFeedBackPresenter reads the view provider, which is fed from the scoped
		// feedback fragment provider, so the lazy handle and the presenter's view trace back to
		// the same fragment.
		RestaurantInfoActivity_MembersInjector.injectFeedBackPresenter(instance, getRestaurantIFeedBackPresenter());
		return instance;
	}


	/**
	 * Factory for FeedBackFragment subcomponents in this scope.
	 */
	private final class FeedBackFragmentSubcomponentFactory implements RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory {
			@Override
			public RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent create(FeedBackFragment instance){
				// Rejects a null fragment.
				Preconditions.checkNotNull(instance);
				return new FeedBackFragmentSubcomponentImpl(instance);
			}
		}


	/**
	 * Stateless. It sets the host injector and the restaurant model.
	 */
	private final class FeedBackFragmentSubcomponentImpl implements RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent {


		/**
		 * The fragment is not stored.
		 */
		private FeedBackFragmentSubcomponentImpl(FeedBackFragment fragment)
		{
		}


		@Override 
		public void inject(final FeedBackFragment fragment){
			// Delegates to the helper.
			injectFeedBackFragment(fragment);
		}

		private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance){
			// An unqualified call that resolves to the enclosing activity subcomponent's 30-key
			// injector.
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			// The memoized model, the same object the fragment factory received.
			FeedBackFragment_MembersInjector.injectResturantModel(instance, provideRestaurantProvider.get());
			return instance;
		}
	}

        /**
         * Factory for InfoFragment subcomponents in this scope.
         */
        private final class InfoFragmentSubcomponentFactory implements RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory {
            /**
             * Private, so only this enclosing subcomponent creates it.
             */
            private InfoFragmentSubcomponentFactory() {
            }

            @Override
            public RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent create(InfoFragment fragment) {
                // Rejects a null fragment.
                Preconditions.checkNotNull(fragment);
                return new InfoFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless. It sets the host injector and a new presenter.
         */
        private final class InfoFragmentSubcomponentImpl implements RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent {
            /**
             * The fragment is not stored.
             */
            private InfoFragmentSubcomponentImpl(InfoFragment fragment) {
            }

            private RestaurantInfoPresenter getRestaurantInfoPresenter() {
                // A new presenter is created per injection, and it draws its database helper from the
                // outer component's provider.
                // Reads the app component's RealmDbHelper provider on each call; whether that
                // yields one instance depends on how the app component wraps that provider.
                return new RestaurantInfoPresenter(DaggerAppComponent.this.provideRealmDbHelperProvider.get());
            }

            @Override
            public void inject(InfoFragment fragment) {
                // Delegates to the helper.
                injectInfoFragment(fragment);
            }

            private InfoFragment injectInfoFragment(InfoFragment instance) {
                // The fragment gets its own dispatching injector built from the same map, so its
                // children can resolve through this subcomponent as well.
                // The fragment receives the enclosing activity subcomponent's dispatching
                // injector, so fragments nested under this fragment resolve through the activity's
                // bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RestaurantInfoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // A new presenter on each injection, from getRestaurantInfoPresenter.
                InfoFragment_MembersInjector.injectPresenter(instance, getRestaurantInfoPresenter());
                return instance;
            }
        }
    }

    // Root-level factory for restaurant-info subcomponents.
    private final class RestaurantInfoActivitySubcomponentFactory implements ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent create(RestaurantInfoActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new RestaurantInfoActivitySubcomponentImpl(activity);
        }
    }

    // Root-level factory for edit-profile subcomponents.
    private final class EditProfileActivitySubcomponentFactory implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new EditProfileActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for one EditProfileActivity. It wires a view and a scoped presenter.
    private final class EditProfileActivitySubcomponentImpl implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
        /**
         * Memoized view.
         */
        private Provider<EditProfileContract.View> provideViewProvider;

        /**
         * Wraps the activity.
         */
        private Provider<EditProfileActivity> arg0Provider;

        /**
         * Unscoped presenter factory.
         */
        private Provider<EditProfilePresenter> editProfilePresenterProvider;

        /**
         * Scoped wrapper typed with the presenter contract.
         */
        private Provider<EditProfileContract.Presenter> presenterProvider;

        private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
            // Wires the providers at construction.
            initialize(activity);
        }

        private void initialize(final EditProfileActivity activity) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider = DoubleCheck.provider(EditProfileModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // Unscoped: each get() would build a new presenter over the API interface and the
            // view.
            this.editProfilePresenterProvider = EditProfilePresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider);
            // DoubleCheck caches the first presenter. The raw cast fits it into the contract-typed
            // field.
            this.presenterProvider = DoubleCheck.provider((Provider) editProfilePresenterProvider);
        }

        @Override
        public void inject(EditProfileActivity activity) {
            // Delegates to the helper.
            injectEditProfileActivity(activity);
        }

        /**
         * Sets the injector and the presenter.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The scoped presenter.
            EditProfileActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }
    }

    // Root-level factory for coupon subcomponents.
    private final class CouponActivitySubcomponentFactory implements ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_CouponActivity.CouponActivitySubcomponent create(CouponActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new CouponActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for one CouponActivity. It wires a view and a scoped presenter.
    private final class CouponActivitySubcomponentImpl implements ActivityBindingModule_CouponActivity.CouponActivitySubcomponent {
        /**
         * Memoized view.
         */
        private Provider<CouponContract.View> provideViewProvider;

        /**
         * Wraps the activity.
         */
        private Provider<CouponActivity> arg0Provider;

        /**
         * Unscoped presenter factory.
         */
        private Provider<CouponPresenter> couponPresenterProvider;

        /**
         * Scoped wrapper typed with the presenter contract.
         */
        private Provider<CouponContract.Presenter> presenterProvider;

        private CouponActivitySubcomponentImpl(CouponActivity activity) {
            // Wires the providers at construction.
            initialize(activity);
        }

        private void initialize(final CouponActivity activity) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider = DoubleCheck.provider(CouponModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // Unscoped factory over the API interface and the view.
            this.couponPresenterProvider = CouponPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider);
            // Wrapped in DoubleCheck through a raw cast, so the activity gets one presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) couponPresenterProvider);
        }

        @Override
        public void inject(CouponActivity activity) {
            // Delegates to the helper.
            injectCouponActivity(activity);
        }

        /**
         * Sets the injector, the presenter and the cart.
         */
        private CouponActivity injectCouponActivity(CouponActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The scoped presenter.
            CouponActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // The shared cart manager.
            CouponActivity_MembersInjector.injectCartManager(instance, (CartManager) provideApiInterfaceProvider2.get());
            return instance;
        }
    }

    // Root-level factory for bookmark subcomponents.
    private final class AddToBookmarkActivitySubcomponentFactory implements ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent create(AddToBookmarkActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new AddToBookmarkActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for one AddToBookmarkActivity. It memoizes only the view.
    private final class AddToBookmarkActivitySubcomponentImpl implements ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent {
        /**
         * Memoized view.
         */
        private Provider<AddToBookmarkContract.View> provideViewProvider;

        /**
         * Wraps the activity.
         */
        private Provider<AddToBookmarkActivity> arg0Provider;

        private AddToBookmarkActivitySubcomponentImpl(AddToBookmarkActivity activity) {
            // Wires the view provider at construction.
            initialize(activity);
        }

        /**
         * A new presenter per call. Only the view is memoized.
         */
        private AddToBookmarkPresenter getAddToBookmarkPresenter() {
            return new AddToBookmarkPresenter(provideApiInterfaceProvider.get(), provideViewProvider.get());
        }

        /**
         * The only wiring step is the view.
         */
        private void initialize(final AddToBookmarkActivity activity) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider = DoubleCheck.provider(AddToBookmarkModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
        }

        @Override
        public void inject(AddToBookmarkActivity activity) {
            // Delegates to the helper.
            injectAddToBookmarkActivity(activity);
        }

        /**
         * Sets the injector and a new presenter.
         */
        private AddToBookmarkActivity injectAddToBookmarkActivity(AddToBookmarkActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Built by getAddToBookmarkPresenter on this call.
            AddToBookmarkActivity_MembersInjector.injectPresenter(instance, getAddToBookmarkPresenter());
            return instance;
        }
    }

    // Root-level factory for mobile-confirmation subcomponents.
    private final class MobileConfirmationActivitySubcomponentFactory implements ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent create(MobileConfirmationActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MobileConfirmationActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for one MobileConfirmationActivity. It wires a login view and presenter.
    private final class MobileConfirmationActivitySubcomponentImpl implements ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent {
        /**
         * Memoized view.
         */
        private Provider<LogInContract.View> provideViewProvider;

        /**
         * Wraps the activity.
         */
        private Provider<MobileConfirmationActivity> arg0Provider;

        /**
         * Memoized LogInPresenter.
         */
        private Provider<LogInPresenter> logInPresenterProvider;

        private MobileConfirmationActivitySubcomponentImpl(MobileConfirmationActivity activity) {
            // Wires the providers at construction.
            initialize(activity);
        }

        private void initialize(final MobileConfirmationActivity activity) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider = DoubleCheck.provider(MobileConfirmationModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // The presenter reads the root's API interface and this view.
            this.logInPresenterProvider = DoubleCheck.provider(LogInPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(MobileConfirmationActivity activity) {
            // Delegates to the helper.
            injectMobileConfirmationActivity(activity);
        }

        /**
         * Sets the injector and the presenter.
         */
        private MobileConfirmationActivity injectMobileConfirmationActivity(MobileConfirmationActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            MobileConfirmationActivity_MembersInjector.injectPresenter(instance, logInPresenterProvider.get());
            return instance;
        }
    }

    // Root-level factory for splash subcomponents.
    private final class SplashActivitySubcomponentFactory implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for one SplashActivity. It wires a view and a presenter.
    private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
        /**
         * Memoized view.
         */
        private Provider<SplashContract.View> provideViewProvider;

        /**
         * Wraps the activity.
         */
        private Provider<SplashActivity> arg0Provider;

        /**
         * Memoized presenter.
         */
        private Provider<SplashPresenter> splashPresenterProvider;

        private SplashActivitySubcomponentImpl(SplashActivity activity) {
            // Wires the providers at construction.
            initialize(activity);
        }

        private void initialize(final SplashActivity activity) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // The presenter comes from the shared API interface, the shared database helper and
            // this view.
            this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(provideApiInterfaceProvider, provideRealmDbHelperProvider, provideViewProvider));
        }

        @Override
        public void inject(SplashActivity activity) {
            // Delegates to the helper.
            injectSplashActivity(activity);
        }

        /**
         * Sets the injector, the cart, the presenter and the database helper.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The shared cart manager.
            SplashActivity_MembersInjector.injectCartManager(instance, (CartManager) provideApiInterfaceProvider2.get());
            // The memoized presenter.
            SplashActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
            // The shared database helper.
            SplashActivity_MembersInjector.injectDbHelper(instance, provideRealmDbHelperProvider.get());
            return instance;
        }
    }

    // Root-level factory for add-address subcomponents.
    private final class AddAddressActivitySubcomponentFactory implements ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent create(AddAddressActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new AddAddressActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for one AddAddressActivity. It wires a view and a presenter.
    private final class AddAddressActivitySubcomponentImpl implements ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent {
        /**
         * Memoized view.
         */
        private Provider<AddAddressContract.View> provideViewProvider;

        /**
         * Wraps the activity.
         */
        private Provider<AddAddressActivity> arg0Provider;

        /**
         * Memoized presenter.
         */
        private Provider<AddAddressPresenter> addAddressPresenterProvider;

        private AddAddressActivitySubcomponentImpl(AddAddressActivity activity) {
            // Wires the providers at construction.
            initialize(activity);
        }

        private void initialize(final AddAddressActivity activity) {
            // Assigns arg0Provider inline and memoizes the view.
            this.provideViewProvider = DoubleCheck.provider(AddAddressModule_ProvideViewFactory.create(arg0Provider = InstanceFactory.create(activity)));
            // The presenter reads the root's API interface and this view.
            this.addAddressPresenterProvider = DoubleCheck.provider(AddAddressPresenter_Factory.create(provideApiInterfaceProvider, provideViewProvider));
        }

        @Override
        public void inject(AddAddressActivity activity) {
            // Delegates to the helper.
            injectAddAddressActivity(activity);
        }

        /**
         * Sets the injector and the presenter.
         */
        private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
            // The root's 28-key injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The memoized presenter.
            AddAddressActivity_MembersInjector.injectPresenter(instance, addAddressPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Unlike the other activity subcomponents, this one owns fragment subcomponent factories and a
     * map keyed by class. Its dispatching injector uses that map to resolve which factory injects
     * a given Home, Explore, Basket or Profile fragment.
     *
     * Subcomponent created per MainActivity; it holds the bindings for the four fragments hosted
     * by the main screen and their presenters, in addition to everything the parent component
     * offers.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        /**
         * Injector provider shared by the four fragment factories.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * Home fragment factory provider, one of the four added keys.
         */
        private Provider<MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        /**
         * Explore fragment factory provider, one of the four added keys.
         */
        private Provider<MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;

        /**
         * Basket fragment factory provider, one of the four added keys.
         */
        private Provider<MainActivityModule_BasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

        /**
         * Profile fragment factory provider, one of the four added keys.
         */
        private Provider<MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        /**
         * Provider-based 32-entry map captured in initialize.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Memoized main view derived from the activity.
         */
        private Provider<MainContract.View> provideViewProvider;

        /**
         * Home view fed from the memoized home fragment.
         */
        private Provider<HomeContract.View> provideHomeViewProvider;

        /**
         * Explore view fed from the memoized explore fragment.
         */
        private Provider<ExploreContract.View> provideExploreViewProvider;

        /**
         * Basket view fed from the memoized basket fragment.
         */
        private Provider<BasketContract.View> provideBasketViewProvider;

        /**
         * Profile view fed from the memoized profile fragment.
         */
        private Provider<ProfileContract.View> provideProfileViewProvider;

        /**
         * Wraps the activity. It is assigned just before the main view is built.
         */
        private Provider<MainActivity> arg0Provider;

        /**
         * Memoized main presenter.
         */
        private Provider<MainPresenter> mainPresenterProvider;

        /**
         * Memoized home fragment, handed to the activity.
         */
        private Provider<HomeFragment> homeFragmentProvider;

        /**
         * Memoized home presenter.
         */
        private Provider<HomePresenter> homePresenterProvider;

        /**
         * Memoized explore fragment.
         */
        private Provider<ExploreFragment> exploreFragmentProvider;

        /**
         * Memoized explore presenter.
         */
        private Provider<ExplorePresenter> explorePresenterProvider;

        /**
         * Memoized basket fragment.
         */
        private Provider<BasketFragment> basketFragmentProvider;

        /**
         * Memoized basket presenter, which also reads the database helper.
         */
        private Provider<BasketPresenter> basketPresenterProvider;

        /**
         * Memoized profile fragment.
         */
        private Provider<ProfileFragment> profileFragmentProvider;

        /**
         * Memoized profile presenter.
         */
        private Provider<ProfilePresenter> profilePresenterProvider;

        private MainActivitySubcomponentImpl(MainActivity activity) {
            // Wires every provider at construction.
            initialize(activity);
        }

        /**
         * 28 root keys plus HomeFragment, ExploreFragment, ProfileFragment and BasketFragment: 32
         * entries, rebuilt on each call.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
            ) {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * A new injector per call. The four fragment subcomponents resolve to this method.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Order: the four factory providers, the map and injector, the four fragments, the
         * activity wrapper and main view, then each fragment's view followed by its presenter.
         */
        private void initialize(final MainActivity activity) {
            // A new stateless factory on each get().
            homeFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
                    return new HomeFragmentSubcomponentFactory();
                }
            };
            // Assigned before the map statement.
            exploreFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.Factory get() {
                    return new ExploreFragmentSubcomponentFactory();
                }
            };
            // Assigned before the map statement.
            profileFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory();
                }
            };
            // Last factory provider. After this line the map can be built.
            this.basketFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BasketFragment.BasketFragmentSubcomponent.Factory>() {
                @Override
                public MainActivityModule_BasketFragment.BasketFragmentSubcomponent.Factory get() {
                    return new BasketFragmentSubcomponentFactory();
                }
            };
            // Captures all 32 providers as they stand now, so every fragment factory field must
            // already be set.
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(32).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) DaggerAppComponent.this.addAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(MobileConfirmationActivity.class, (Provider) DaggerAppComponent.this.mobileConfirmationActivitySubcomponentFactoryProvider).put(AddToBookmarkActivity.class, (Provider) DaggerAppComponent.this.addToBookmarkActivitySubcomponentFactoryProvider).put(CouponActivity.class, (Provider) DaggerAppComponent.this.couponActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(RestaurantInfoActivity.class, (Provider) DaggerAppComponent.this.restaurantInfoActivitySubcomponentFactoryProvider).put(InviteHistoryActivity.class, (Provider) DaggerAppComponent.this.inviteHistoryActivitySubcomponentFactoryProvider).put(RestaurantListFragment.class, (Provider) DaggerAppComponent.this.restaurantListFragmentSubcomponentFactoryProvider).put(LocationDetectionActivity.class, (Provider) DaggerAppComponent.this.locationDetectionActivitySubcomponentFactoryProvider).put(MyAddressActivity.class, (Provider) DaggerAppComponent.this.myAddressActivitySubcomponentFactoryProvider).put(PaymentResultActivity.class, (Provider) DaggerAppComponent.this.paymentResultActivitySubcomponentFactoryProvider).put(RestaurantPreOrderActivity.class, (Provider) DaggerAppComponent.this.restaurantPreOrderActivitySubcomponentFactoryProvider).put(PreOrderActivity.class, (Provider) DaggerAppComponent.this.preOrderActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) DaggerAppComponent.this.restaurantActivitySubcomponentFactoryProvider).put(SearchAreaActivity.class, (Provider) DaggerAppComponent.this.searchAreaActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(GatewaySelectionActivity.class, (Provider) DaggerAppComponent.this.gatewaySelectionActivitySubcomponentFactoryProvider).put(SuspendedOrderDialog.class, (Provider) DaggerAppComponent.this.suspendedOrderDialogSubcomponentFactoryProvider).put(DuplicateOrderDialog.class, (Provider) DaggerAppComponent.this.duplicateOrderDialogSubcomponentFactoryProvider).put(ActivityPay.class, (Provider) DaggerAppComponent.this.activityPaySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerAppComponent.this.mapActivitySubcomponentFactoryProvider).put(SelectTownActivity.class, (Provider) DaggerAppComponent.this.selectTownActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider).put(ChargeWalletActivity.class, (Provider) DaggerAppComponent.this.chargeWalletActivitySubcomponentFactoryProvider).put(MessageActivity.class, (Provider) DaggerAppComponent.this.messageActivitySubcomponentFactoryProvider).put(FoodDetailsActivity.class, (Provider) DaggerAppComponent.this.foodDetailsActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(BasketFragment.class, (Provider) this.basketFragmentSubcomponentFactoryProvider).build();
            // The injector provider is built over the map provider just assigned.
            dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
            // Memoized explore fragment, made with the injector provider and the shared database
            // helper.
            exploreFragmentProvider = DoubleCheck.provider(ExploreFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideRealmDbHelperProvider));
            // Memoized profile fragment, made with the injector provider and the shared cart.
            profileFragmentProvider = DoubleCheck.provider(ProfileFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
            // Memoized basket fragment, made with the injector provider and the shared cart.
            basketFragmentProvider = DoubleCheck.provider(BasketFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
            // Memoized home fragment, made with the injector provider, the database helper and the
            // cart.
            homeFragmentProvider = DoubleCheck.provider(HomeFragment_Factory.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.provideRealmDbHelperProvider, DaggerAppComponent.this.provideApiInterfaceProvider2));
            // arg0Provider is assigned here, after the fragments but before the view factory on
            // the next line, which reads it.
            this.arg0Provider = InstanceFactory.create(activity);
            // The main view is derived from the activity and cached.
            provideViewProvider = DoubleCheck.provider(MainActivityModule_ProvideViewFactory.create(this.arg0Provider));
            // The main presenter reads the shared API interface and the main view.
            mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideViewProvider));
            // The basket view is fed from the memoized basket fragment, so it traces back to the
            // fragment the activity receives.
            provideBasketViewProvider = DoubleCheck.provider(MainActivityModule_ProvideBasketViewFactory.create(basketFragmentProvider));
            // The basket presenter reads the API interface, the basket view and the shared
            // database helper.
            basketPresenterProvider = DoubleCheck.provider(BasketPresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideBasketViewProvider, DaggerAppComponent.this.provideRealmDbHelperProvider));
            // The home view is fed from the memoized home fragment.
            provideHomeViewProvider = DoubleCheck.provider(MainActivityModule_ProvideHomeViewFactory.create(homeFragmentProvider));
            // The home presenter reads the API interface and the home view.
            homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideHomeViewProvider));
            // The explore view is fed from the memoized explore fragment.
            provideExploreViewProvider = DoubleCheck.provider(MainActivityModule_ProvideExploreViewFactory.create(exploreFragmentProvider));
            // The explore presenter reads the API interface and the explore view.
            explorePresenterProvider = DoubleCheck.provider(ExplorePresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideExploreViewProvider));
            // The profile view is fed from the memoized profile fragment.
            provideProfileViewProvider = DoubleCheck.provider(MainActivityModule_ProvideProfileViewFactory.create(profileFragmentProvider));
            // The profile presenter reads the API interface and the profile view.
            profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(DaggerAppComponent.this.provideApiInterfaceProvider, provideProfileViewProvider));
        }

    /**
     * Stateless. It sets the main-screen injector and the database helper.
     */
    private final class ExploreFragmentSubcomponentImpl
        implements MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent {

      /**
       * The fragment is not stored.
       */
      private ExploreFragmentSubcomponentImpl(ExploreFragment fragment) {}

       @Override
      public void inject(ExploreFragment exploreFragment) {
       // Delegates to the helper.
       injectExploreFragment(exploreFragment);
      }

      private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        // An unqualified call that resolves to MainActivitySubcomponentImpl's 32-key injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The shared database helper.
        ExploreFragment_MembersInjector.injectDbHelper(
            instance, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ExploreFragment subcomponents in the main scope.
     */
    private final class ExploreFragmentSubcomponentFactory
        implements MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent create(
          ExploreFragment fragment) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(fragment);
        return new ExploreFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. It sets the main-screen injector and the cart.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent {
      /**
       * The fragment is not stored.
       */
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment profileFragment) {

        // Delegates to the helper.
        injectProfileFragment(profileFragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The 32-key main-screen injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The shared cart manager.
        ProfileFragment_MembersInjector.injectCartManager(
            instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragment subcomponents in the main scope.
     */
    private final class ProfileFragmentSubcomponentFactory
        implements MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. It sets the main-screen injector and the cart.
     */
    private final class BasketFragmentSubcomponentImpl
        implements MainActivityModule_BasketFragment.BasketFragmentSubcomponent {
      /**
       * The fragment is not stored.
       */
      private BasketFragmentSubcomponentImpl(BasketFragment fragment) {}

      @Override
      public void inject(BasketFragment basketFragment) {
        // Delegates to the helper.
        injectBasketFragment(basketFragment);
      }

      private BasketFragment injectBasketFragment(BasketFragment instance) {
        // The 32-key main-screen injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The shared cart manager.
        BasketFragment_MembersInjector.injectCartManager(
            instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    /**
     * Factory for BasketFragment subcomponents in the main scope.
     */
    private final class BasketFragmentSubcomponentFactory
        implements MainActivityModule_BasketFragment.BasketFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BasketFragment.BasketFragmentSubcomponent create(
          BasketFragment fragment) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(fragment);
        return new BasketFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. It sets the main-screen injector, the database helper and the cart.
     */
    private final class HomeFragmentSubcomponentImpl
        implements MainActivityModule_HomeFragment.HomeFragmentSubcomponent {
      /**
       * The fragment is not stored.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

      @Override
      public void inject(HomeFragment homeFragment) {
        // Delegates to the helper.
        injectHomeFragment(homeFragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The 32-key main-screen injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The shared database helper.
        HomeFragment_MembersInjector.injectDbHelper(
            instance, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
        // The shared cart manager.
        HomeFragment_MembersInjector.injectCartManager(
            instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    /**
     * Factory for HomeFragment subcomponents in the main scope.
     */
    private final class HomeFragmentSubcomponentFactory
        implements MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        // Rejects a null fragment.
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Public inject for one main activity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      // Delegates to the helper.
      injectMainActivity(mainActivity);
    }

    /**
     * Sets the injector, the four memoized fragments, the five presenters and the cart. The
     * fragments handed over here are the same objects the fragment views were fed from.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Resolves to this subcomponent's method, giving the activity 32 keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The memoized explore fragment.
      MainActivity_MembersInjector.injectExploreFragment(
          instance, exploreFragmentProvider.get());
      // The memoized profile fragment.
      MainActivity_MembersInjector.injectProfileFragment(
          instance, profileFragmentProvider.get());
      // The memoized basket fragment.
      MainActivity_MembersInjector.injectBasketFragment(
          instance, basketFragmentProvider.get());
      // The memoized home fragment.
      MainActivity_MembersInjector.injectHomeFragment(
          instance, homeFragmentProvider.get());
      // The memoized main presenter.
      MainActivity_MembersInjector.injectPresenter(
          instance, mainPresenterProvider.get());
      // The memoized basket presenter.
      MainActivity_MembersInjector.injectBasketPresenter(
          instance, basketPresenterProvider.get());
      // The memoized home presenter.
      MainActivity_MembersInjector.injectHomePresenter(
          instance, homePresenterProvider.get());
      // The memoized explore presenter.
      MainActivity_MembersInjector.injectExplorePresenter(
          instance, explorePresenterProvider.get());
      // The memoized profile presenter.
      MainActivity_MembersInjector.injectProfilePresenter(
          instance, profilePresenterProvider.get());
      // An unqualified name that resolves to the root field, the shared cart manager.
      MainActivity_MembersInjector.injectCartManager(
          instance, provideApiInterfaceProvider2.get());
      return instance;
    }
    }

  // Root-level factory. Each call yields a new main-screen subcomponent.
  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // Rejects a null activity before any wiring.
      Preconditions.checkNotNull(activity);
      // The new subcomponent wires all of its fragments and presenters in its constructor.
      return new MainActivitySubcomponentImpl(activity);
    }
  }
}
