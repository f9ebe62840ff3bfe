package com.zenvomex.di;

import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity_MembersInjector;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_FeedBackFragment;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_InfoFragment;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_ProvideRestaurantFactory;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule_ProvideViewFactory;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment_Factory;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment_MembersInjector;
import com.zenvomex.ui.info_feedback.feedback.RestaurantIFeedBackPresenter;
import com.zenvomex.ui.info_feedback.info.InfoFragment;
import com.zenvomex.ui.info_feedback.info.InfoFragment_MembersInjector;
import com.zenvomex.ui.info_feedback.info.RestaurantInfoPresenter;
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
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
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
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the injector maps need these suppressions, because the typed
 * subcomponent factory providers are stored as Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerAppComponent implements AppComponent {

	// Each provider below supplies the subcomponent factory for one screen, and these providers
	// are the values in the injector maps keyed by screen class.
	private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>  splashActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>  mainActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_AddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_MobileConfirmationActivity.MobileConfirmationActivitySubcomponent.Factory> mobileConfirmationActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_SuspendedOrderDialog.SuspendedOrderDialogSubcomponent.Factory> suspendedOrderDialogSubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.Factory> duplicateOrderDialogSubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_ActivityPay.ActivityPaySubcomponent.Factory> activityPaySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent.Factory> restaurantInfoActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_SelectTownActivity.SelectTownActivitySubcomponent.Factory> selectTownActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_SearchAreaActivity.SearchAreaActivitySubcomponent.Factory> searchAreaActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_InviteHistoryActivity.InviteHistoryActivitySubcomponent.Factory> inviteHistoryActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_PreOrderActivity.PreOrderActivitySubcomponent.Factory> preOrderActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_FoodDetailActivity.FoodDetailsActivitySubcomponent.Factory> foodDetailsActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_LocationDetectionActivity.LocationDetectionActivitySubcomponent.Factory> locationDetectionActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory> restaurantActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_CouponActivity.CouponActivitySubcomponent.Factory> couponActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_MyAddressActivity.MyAddressActivitySubcomponent.Factory> myAddressActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_ChargeWalletActivity.ChargeWalletActivitySubcomponent.Factory> chargeWalletActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_RestaurantPreOrderActivity.RestaurantPreOrderActivitySubcomponent.Factory> restaurantPreOrderActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_RestaurantListFragment.RestaurantListFragmentSubcomponent.Factory> restaurantListFragmentSubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_PaymentResultActivity.PaymentResultActivitySubcomponent.Factory> paymentResultActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_AddToBookmarkActivity.AddToBookmarkActivitySubcomponent.Factory> addToBookmarkActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_SuspendedGatewaySelectionFragment.GatewaySelectionActivitySubcomponent.Factory> gatewaySelectionActivitySubcomponentFactoryProvider;

	private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Factory> messageActivitySubcomponentFactoryProvider;

	// This subcomponent lives for one RestaurantInfoActivity. It owns the restaurant, the feedback
	// fragment and the view bindings that the info and feedback fragments share.
	private final class RestaurantInfoActivitySubcomponentImpl implements ActivityBindingModule_RestaurantInfoActivity.RestaurantInfoActivitySubcomponent {

	private Provider<RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory> feedBackFragmentSubcomponentFactoryProvider;

	private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(){
	// This builds a fresh map of 30 class-to-factory entries on every call, so each injection gets
	// its own DispatchingAndroidInjector. Activity entries come from the outer component, and the
	// two fragment entries come from this subcomponent. A class missing from this map cannot be
	// injected through the dispatcher.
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

	private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(){
	// The empty map stands for string-keyed injector factories, of which this component has none.
	return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
}

	/**
	 * Called once per activity injection, this gives a new presenter bound to the API interface
	 * and the shared feedback view.
	 */
	private RestaurantIFeedBackPresenter getRestaurantIFeedBackPresenter(){
	return new RestaurantIFeedBackPresenter(provideApiInterfaceProvider.get(), provideViewProvider.get());
}

	/**
	 * This must run before inject(); every provider used by the injection methods is assigned
	 * here.
	 */
	private void initialize(final RestaurantInfoActivity activity){
		// Each get() returns a new factory, so each InfoFragment injection creates its own
		// subcomponent.
		infoFragmentSubcomponentFactoryProvider = new Provider<RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory>() {
			@Override 
			public RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent.Factory get() {
				return new InfoFragmentSubcomponentFactory();
			}
		};
		// This is assigned before the map below is built so that the FeedBackFragment entry does
		// not capture a null provider.
		this.feedBackFragmentSubcomponentFactoryProvider = new Provider<RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory>() {
			@Override 
			public RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory get() {
				return new FeedBackFragmentSubcomponentFactory();
			}
		};
		// The provider form of the injector map holds providers rather than factories, so each
		// subcomponent factory is only resolved when a matching class is injected. The initial
		// capacity of 30 matches the 30 entries, and every class key must appear only once. The
		// second argument is the empty string-keyed map.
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
		// The three providers are built in dependency order: the restaurant comes from the
		// activity instance, the feedback fragment needs the restaurant and the dispatching
		// injector, and the view needs the fragment. Reordering these lines would pass a
		// still-null provider into a factory.
		provideRestaurantProvider = DoubleCheck.provider(RestaurantInfoModule_ProvideRestaurantFactory.create(arg0Provider = InstanceFactory.create(activity)));
		// DoubleCheck makes the fragment a single instance for this subcomponent, so the lazy
		// field in the activity and the view given to the presenter are the same fragment object.
		feedBackFragmentProvider = DoubleCheck.provider(FeedBackFragment_Factory.create(dispatchingAndroidInjectorProvider, provideRestaurantProvider));
		// The view provided to the feedback presenter is the feedback fragment itself, taken from
		// the memoized provider above.
		provideViewProvider = DoubleCheck.provider(RestaurantInfoModule_ProvideViewFactory.create(feedBackFragmentProvider));
	}

	@Override 
	public void inject(final RestaurantInfoActivity activity){
		injectRestaurantInfoActivity(activity);
	}

	private RestaurantInfoActivity injectRestaurantInfoActivity(RestaurantInfoActivity instance){
		// The activity receives its own dispatching injector so that its fragments can be injected
		// through this subcomponent's map.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
		// DoubleCheck.lazy defers creating the fragment until the activity first asks for it.
		// Because the underlying provider is already memoized, every access returns the one shared
		// fragment.
		RestaurantInfoActivity_MembersInjector.injectFeedbackFragmentLazy(instance, DoubleCheck.lazy(feedBackFragmentProvider));
		// A new presenter is built for each injection, but its view is the shared fragment, not a
		// new one.
		RestaurantInfoActivity_MembersInjector.injectFeedBackPresenter(instance, getRestaurantIFeedBackPresenter());
		return instance;
	}


	/**
	 * This factory creates a feedback subcomponent for one fragment instance and rejects null.
	 */
	private final class FeedBackFragmentSubcomponentFactory implements RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent.Factory {
			@Override
			public RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent create(FeedBackFragment instance){
				// A null fragment fails here with a NullPointerException before any subcomponent
				// is created.
				Preconditions.checkNotNull(instance);
				return new FeedBackFragmentSubcomponentImpl(instance);
			}
		}

	/**
	 * This subcomponent injects InfoFragment using the enclosing activity's bindings.
	 */
	private final class InfoFragmentSubcomponentImpl implements RestaurantInfoModule_InfoFragment.InfoFragmentSubcomponent {


		/**
		 * The fragment argument is not stored; members are injected into the instance passed to
		 * inject().
		 */
		private InfoFragmentSubcomponentImpl(InfoFragment fragment)
		{
		}


		private RestaurantInfoPresenter getRestaurantInfoPresenter(){
		// A new presenter is created per injection, and it draws its database helper from the
		// outer component's provider.
		return new RestaurantInfoPresenter(provideRealmDbHelperProvider.get());
	}


		@Override 
		public void inject(final InfoFragment fragment){
			injectInfoFragment(fragment);
		}

		private InfoFragment injectInfoFragment(InfoFragment instance){
			// The fragment gets its own dispatching injector built from the same map, so its
			// children can resolve through this subcomponent as well.
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			InfoFragment_MembersInjector.injectPresenter(instance, getRestaurantInfoPresenter());
			return instance;
		}
	}

	/**
	 * This subcomponent injects FeedBackFragment with the restaurant held by the enclosing
	 * activity subcomponent.
	 */
	private final class FeedBackFragmentSubcomponentImpl implements RestaurantInfoModule_FeedBackFragment.FeedBackFragmentSubcomponent {


		/**
		 * The fragment argument is not stored; members are injected into the instance passed to
		 * inject().
		 */
		private FeedBackFragmentSubcomponentImpl(FeedBackFragment fragment)
		{
		}


		@Override 
		public void inject(final FeedBackFragment fragment){
			injectFeedBackFragment(fragment);
		}

		private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance){
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			// The restaurant is the memoized value derived from the enclosing
			// RestaurantInfoActivity, so all feedback fragments under one activity share it.
			FeedBackFragment_MembersInjector.injectResturantModel(instance, provideRestaurantProvider.get());
			return instance;
		}
	}
	}

}
