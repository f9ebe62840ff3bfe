/*
 * Declares which activities, dialogs and one fragment dagger.android can inject. Dagger reads each
 * abstract method but never calls it. @ContributesAndroidInjector makes Dagger create a
 * subcomponent for the method's return type, install the listed modules in it, and bind its
 * factory into a map keyed by that class. @ActivityScoped on a method becomes that subcomponent's
 * scope. A new subcomponent is built for each injection, so @ActivityScoped bindings in those
 * modules give one instance per injected object.
 */
package com.zenvomex.di;

import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.addAddress.AddAddressModule;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.bookmark.AddToBookmarkModule;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.coupon.CouponModule;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.editProfile.EditProfileModule;
import com.zenvomex.ui.foodDetail.FoodDetailModule;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionModule;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.info_feedback.RestaurantInfoModule;
import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.invite.InviteHistoryModule;
import com.zenvomex.ui.list.ListFragmentModule;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.locationDetection.LocationDetectionModule;
import com.zenvomex.ui.login.MobileConfirmationActivity;
import com.zenvomex.ui.login.MobileConfirmationModule;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.main.MainActivityModule;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.messages.MessageModule;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.myAddresses.MyAddressModule;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.PayModule;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicatedOrderModule;
import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.ui.paymentResult.PaymentResultModule;
import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity;
import com.zenvomex.ui.preOrder.RestaurantPreOrderModule;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity;
import com.zenvomex.ui.preOrderTimeFilter.TimeFilterModule;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.restaurant.RestaurantModule;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.selectLocation.SearchAreaModule;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownModule;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapMudole;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.signup.SignUpModule;
import com.zenvomex.ui.splash.SplashActivity;
import com.zenvomex.ui.splash.SplashModule;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderModule;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.WalletModule;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBindingModule {

    /**
     * The return type is the map key, not the method name; FoodDetailModule's bindings are visible
     * only inside this subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {FoodDetailModule.class})
    abstract FoodDetailsActivity foodDetailActivity();

    /**
     * RestaurantActivity gets its own subcomponent, so objects it scopes are not shared with the
     * food detail screen above.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {RestaurantModule.class})
    abstract RestaurantActivity restaurantActivity();

    /**
     * A fragment registered next to the activities; its subcomponent carries the same scope
     * annotation and installs ListFragmentModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {ListFragmentModule.class})
    abstract RestaurantListFragment restaurantListFragment();

    /**
     * A bare class literal is the same one-element module array as the braced forms.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity mainActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {LocationDetectionModule.class})
    abstract LocationDetectionActivity locationDetectionActivity();

    /**
     * SelectTownModule is installed only for SelectTownActivity, so other screens cannot see its
     * bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {SelectTownModule.class})
    abstract SelectTownActivity selectTownActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = SearchAreaModule.class)
    abstract SearchAreaActivity searchAreaActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {MobileConfirmationModule.class})
    abstract MobileConfirmationActivity mobileConfirmationActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = SignUpModule.class)
    abstract SignUpActivity signUpActivity();

    /**
     * The key is ActivityPay.class, so a second method returning ActivityPay would be a duplicate
     * map key and fail Dagger's graph check.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = PayModule.class)
    abstract ActivityPay activityPay();

    @ActivityScoped
    @ContributesAndroidInjector(modules = PaymentResultModule.class)
    abstract PaymentResultActivity paymentResultActivity();

    /**
     * SplashModule's bindings exist only while a SplashActivity is being injected, not for later
     * screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity splashActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {MyAddressModule.class})
    abstract MyAddressActivity myAddressActivity();

    /**
     * The address list and the add-address screen each get a separate subcomponent and module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AddAddressModule.class)
    abstract AddAddressActivity addAddressActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {AddToBookmarkModule.class})
    abstract AddToBookmarkActivity addToBookmarkActivity();

    /**
     * Dialogs are registered the same way; DuplicatedOrderModule supplies the bindings for
     * DuplicateOrderDialog.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {DuplicatedOrderModule.class})
    abstract DuplicateOrderDialog duplicatedOrderDialog();

    /**
     * PreOrderActivity takes TimeFilterModule, while RestaurantPreOrderActivity below takes
     * RestaurantPreOrderModule; they are two separate map entries.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {TimeFilterModule.class})
    abstract PreOrderActivity preOrderActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {RestaurantPreOrderModule.class})
    abstract RestaurantPreOrderActivity restaurantPreOrderActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {WalletModule.class})
    abstract WalletActivity walletActivity();

    /**
     * The wallet and its charge screen get separate subcomponents, so scoped objects are not
     * shared between them.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {ChargeWalletModule.class})
    abstract ChargeWalletActivity chargeWalletActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {CouponModule.class})
    abstract CouponActivity couponActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {InviteHistoryModule.class})
    abstract InviteHistoryActivity inviteHistoryActivity();

    /**
     * The method name differs from the type it returns; Dagger uses only GatewaySelectionActivity
     * and its module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {GatewaySelectionModule.class})
    abstract GatewaySelectionActivity suspendedGatewaySelectionFragment();

    /**
     * SuspendedOrderModule's bindings are created again each time a SuspendedOrderDialog is
     * injected.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {SuspendedOrderModule.class})
    abstract SuspendedOrderDialog suspendedOrderDialog();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {EditProfileModule.class})
    abstract EditProfileActivity editProfileActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {MessageModule.class})
    abstract MessageActivity messageActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {RestaurantInfoModule.class})
    abstract RestaurantInfoActivity restaurantInfoActivity();

    /**
     * The last entry; a new screen needs another abstract method like these, with its own return
     * type and module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MapMudole.class)
    abstract MapActivity mapActivity();

}
