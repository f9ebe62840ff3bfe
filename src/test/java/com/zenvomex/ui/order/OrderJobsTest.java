/*
 * Runs the buying flows under Robolectric against the AppHost's fake server. Each test starts with
 * a stored login and launches MainActivity. It fills the cart directly through the CartManager
 * that MainActivity keeps in a private field, then drives the basket tab, the multi-page
 * ActivityPay checkout, the coupon screen, gateway selection, payment results, the orders tab and
 * the wallet. Online payments end with a VIEW intent to a bank page. The @Before registers a
 * browser to handle such intents. The tests read these intents from host.outside and mark orders
 * paid on the server to simulate the bank. Several tests rely on the server's order numbering,
 * with the first order of a run being 100001 and the second 100002.
 */
package com.zenvomex.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.responses.AppLandingSection;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.orders.ActiveOrdersFragment;
import com.zenvomex.ui.orders.BaseOrderFragment;
import com.zenvomex.ui.orders.OrdersHistoryFragment;
import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.utils.LocationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

/** The basket, checkout, coupon, payment result, orders, suspended orders and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private final AppHost host = new AppHost();

    /** The device has a browser for the bank pages. */
    @Before
    public void browser() throws Exception {
        // Registers an activity that accepts http and https VIEW intents in the default category,
        // so the bank page intents the app sends resolve to something.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @After
    public void stop() {
        host.stop();
    }

    private MainActivity start() throws Exception {
        // Stores the seed user's login and a location before launching, so the app opens straight
        // on the main screen.
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        return (MainActivity) host.launch();
    }

    private static CartManager cart(MainActivity main) throws Exception {
        // Reads MainActivity's private cartManager field by reflection. If the field is renamed,
        // this throws NoSuchFieldException.
        Field f = MainActivity.class.getDeclaredField("cartManager");
        f.setAccessible(true);
        return (CartManager) f.get(main);
    }

    /** Fills the cart as a restaurant page's add buttons do (its dialog first empties a cart of another restaurant). */
    private void fill(MainActivity main, String restaurantId, int... foodIds) throws Exception {
        // The cart is cleared and settled before anything is added, so items from an earlier fill
        // never mix in.
        CartManager cart = cart(main);
        cart.clearCart();
        host.settle();
        // Scans every landing section for the restaurant with this id. If none matches, no
        // restaurant model is set, though the foods are still added.
        for (AppLandingSection s : ((DelinoApplication) host.app).getAppLanding().getSections())
            for (ResturantModel r : s.getRestaurants())
                if (r.getId().equals(restaurantId))
                    cart.setRestaurantModel(r);
        // Each food goes in with quantity 1 and only its id set, and the host settles after each
        // add before the next one.
        for (int id : foodIds) {
            Food food = new Food();
            food.setId(id);
            cart.addItemToCartAsProduct(food, 1, restaurantId);
            host.settle();
        }
    }

    /** Selects a tab of the main screen (2 basket, 3 orders, 4 profile). */
    private MainActivity tab(Activity main, int index) {
        // Clicks the tab's own view through the host, so the page change and whatever it starts
        // run as a user tap would.
        host.click(((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).view);
        return (MainActivity) main;
    }

    private MainActivity basket(Activity main) {
        return tab(main, 2);
    }

    private ActivityPay checkout(MainActivity main) {
        // The cast fails if the pay button leads anywhere but checkout, for example to the login
        // for a guest.
        return (ActivityPay) host.click(basket(main).findViewById(R.id.btnPay));
    }

    /** Checks out a Green Bowl food to the address with this title, up to the invoice page. */
    private ActivityPay invoice(MainActivity main, int food, String address) throws Exception {
        // Restaurant 107 with one food. Choosing the address and pressing next twice reaches the
        // invoice page.
        fill(main, "107", food);
        ActivityPay pay = checkout(main);
        host.click(row(pay, R.id.frg_pay_select_address_list, address));
        host.click(pay.btnNext);
        host.click(pay.btnNext);
        return pay;
    }

    /** Orders a Green Bowl food to the Home address, paid online: the checkout ends at the bank's page. */
    private String orderOnline(MainActivity main, int food) throws Exception {
        ActivityPay pay = invoice(main, food, "Home");
        // Two more presses past the invoice send the order. The track id is read from the query of
        // the bank URL that was opened.
        host.click(pay.btnNext);
        host.click(pay.btnNext);
        return bankPage().getQueryParameter("trackId");
    }

    /** A restaurant closed now and one of its foods: Sushi Wave opens only for dinner, when Cafe Dena is closed. */
    private static String[] closedRestaurant() {
        // Uses Tehran time. Before 18:00, or from 23:30 on, it picks restaurant 105; from 18:00
        // until 23:30 it picks 106. For example, 12:00 gives 105, 20:00 gives 106, and 23:30 gives
        // 105 again.
        LocalTime now = LocalTime.now(ZoneId.of("Asia/Tehran"));
        return now.isBefore(LocalTime.of(18, 0)) || !now.isBefore(LocalTime.of(23, 30)) ? new String[]{"105", "1051"} : new String[]{"106", "1061"};
    }

    private Uri bankPage() {
        // The last intent the app sent outside itself. It throws if nothing was sent.
        return host.outside.get(host.outside.size() - 1).getData();
    }

    /** The row of the list that shows the text. */
    private static View row(Activity screen, int listId, String text) {
        // Searches from the decor view, so lists in dialogs or fragments of the window are found
        // too.
        return row(screen.getWindow().getDecorView(), listId, text);
    }

    private static View row(View screen, int listId, String text) {
        return Steps.row(screen.findViewById(listId), text);
    }

    /** The orders tab's list of this kind (current or previous orders). */
    private static View orders(MainActivity main, Class<? extends BaseOrderFragment> kind) {
        // findFirst().get() throws NoSuchElementException if the orders tab holds no fragment of
        // that kind.
        return main.getOrdersFragment().getChildFragmentManager().getFragments().stream()
                .filter(kind::isInstance).findFirst().get().getView();
    }

    /** How many rows of the list show the text. */
    private static long rows(View orders, String text) {
        // Counts only texts equal to the given one, so a row whose text merely contains it is not
        // counted.
        return Steps.texts(orders.findViewById(R.id.orders_recycler_view)).stream().filter(text::equals).count();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String string(int id, Object... args) {
        return host.app.getString(id, args);
    }

    /** The dialog fragment the screen shows under the tag the app gives it. */
    private static Dialog dialog(Activity screen) {
        // Throws NullPointerException if no fragment with that tag is showing.
        return ((DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("tag")).getDialog();
    }

    private void answer(int button) {
        // Presses a button of the most recent dialog. It fails with ClassCastException if that
        // dialog is not an androidx AlertDialog.
        host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void basketShowsTheCartRemovesAnItemAndLeadsToCheckout() throws Exception {
        fill(start(), "101", 1011, 1014);
        // the next start shows the cart the server keeps and checks it with the restaurant
        MainActivity main = basket(host.launch());
        assertTrue(host.texts().containsAll(List.of("Golden Kebab (Vanak)", "Koobideh", "Doogh")));

        // The item has quantity 1, so one decrease removes its row.
        host.click(row(main, R.id.cartRecyclerView, "Doogh").findViewById(R.id.btnDecrease));

        assertFalse(host.texts().contains("Doogh"));
        assertEquals(1, cart(main).getCartItems().size());
        // Checks the factor the cart keeps, not the displayed total.
        assertEquals(120000 - 12000, cart(main).getFactor().getTotalFoodItemsPrice());
        assertTrue(host.click(main.findViewById(R.id.btnPay)) instanceof ActivityPay);
    }

    @Test
    public void basketRowsTakenOutOneByOneShowTheirOwnPricesUntilTheRestaurantOpens() throws Exception {
        fill(start(), "101", 1011, 1014);
        MainActivity main = basket(host.launch());

        host.click(row(main, R.id.cartRecyclerView, "Koobideh").findViewById(R.id.btnDecrease));
        // The remaining row lists its own name, price, plus button, quantity and minus button in
        // that order.
        assertEquals(List.of("Doogh", "25,000 Toman", "+", "1", "-"), Steps.texts(row(main, R.id.cartRecyclerView, "Doogh")));

        // Removing the last item empties the cart, and the click lands on the restaurant page
        // instead.
        assertTrue(host.click(row(main, R.id.cartRecyclerView, "Doogh").findViewById(R.id.btnDecrease)) instanceof RestaurantActivity);
        assertTrue(cart(main).getCartItems().isEmpty());
    }

    @Test
    public void basketCheckStopsSoldOutFoodClosedRestaurantsAndSmallOrders() throws Exception {
        MainActivity main = start();
        // Food 1013 is the one the basket check reports as unavailable.
        fill(main, "101", 1011, 1013);
        main = basket(host.launch());
        assertTrue(host.texts().containsAll(List.of(string(R.string.non_existing_item_in_cart), "Barg")));
        // Accepting the dialog drops the unavailable item and keeps the other.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Koobideh", cart(main).getCartItems().get(0).getProduct().getTitle());
        assertEquals(1, cart(main).getCartItems().size());

        String[] closed = closedRestaurant();
        // Fill clears the cart, so only the closed restaurant's food is in it.
        fill(main, closed[0], Integer.parseInt(closed[1]));
        main = basket(host.launch());
        assertTrue(host.texts().contains(string(R.string.out_of_order)));
        // The pay button stays on the main screen because the restaurant is closed.
        assertEquals(main, host.click(main.findViewById(R.id.btnPay)));

        // A single cheap item stays below the restaurant's minimum, so pay shows the minimum-order
        // alert instead of checkout.
        fill(main, "101", 1014);
        main = basket(host.launch());
        assertEquals(main, host.click(main.findViewById(R.id.btnPay)));
        assertTrue(host.texts().contains(string(R.string.minimum_order_alert_title)));
    }

    @Test
    public void aGuestsPayButtonOpensTheLogin() throws Exception {
        // Language and location are saved but no login is, so the splash offers skipping to the
        // main screen as a guest.
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        LocationUtils.saveLocationToCache(new LatLng(35.7575, 51.41), host.app);
        MainActivity main = (MainActivity) host.click(host.launch().findViewById(R.id.fragment_page_btn_skip));
        fill(main, "101", 1011);

        assertTrue(host.click(basket(main).findViewById(R.id.btnPay)) instanceof MobileActivationActivity);
    }

    @Test
    public void checkoutSendsAnOnlineOrderPaidPartlyWithCreditToTheBank() throws Exception {
        MainActivity main = start();
        fill(main, "101", 1011, 1012);
        ActivityPay pay = checkout(main);
        // Choosing restaurant delivery adds a page before the address list, hence the extra next
        // press.
        host.click(pay.findViewById(R.id.frg_pay_delivery_restaurant));
        host.click(pay.btnNext);
        host.click(row(pay, R.id.frg_pay_select_address_list, "Home"));
        host.click(pay.btnNext);
        ((TextView) pay.findViewById(R.id.frg_desc_edittext)).setText("Ring twice");
        host.click(pay.btnNext);
        host.click(pay.findViewById(R.id.frg_pay_factor_credit_rel));
        // 248,000 of food, 15,000 delivery, 5,000 packaging, 22,770 tax, less 50,000 of credit
        assertEquals("240,770 Toman", text(pay, R.id.frg_pay_factor_final_discount_price));
        host.click(pay.btnNext);
        host.click(pay.btnNext);

        // The online order leaves the app as a VIEW intent to the server's Bank/Pay page, which
        // the browser registered in @Before handles.
        assertTrue(bankPage().toString().startsWith(host.server.url() + "Bank/Pay"));
        assertEquals("100001", bankPage().getQueryParameter("trackId"));
    }

    @Test
    public void cashIsRefusedOnAFirstOrderAndPlacedAfterAPaidOne() throws Exception {
        MainActivity main = start();
        ActivityPay pay = invoice(main, 1071, "Home");
        host.click(pay.findViewById(R.id.frg_PayFactor_Mode_Cash_Stroke_rel));
        // For a user with no paid order, cash is refused with an alert, and the payment method
        // stays "bank".
        assertTrue(host.texts().contains(string(R.string.first_time_alert)));
        assertEquals("bank", cart(main).getPaymentMethod());
        host.click(pay.findViewById(R.id.act_pay_close_button));

        // Marking the online order paid on the server is what allows cash for the next order.
        assertTrue(host.server.markPaid(orderOnline(main, 1071)));
        host.click(host.current().findViewById(R.id.act_pay_close_button));
        pay = invoice(main, 1072, "Work");
        host.click(pay.findViewById(R.id.frg_PayFactor_Mode_Cash_Stroke_rel));
        host.click(pay.btnNext);
        assertTrue(host.texts().contains(string(R.string.success_message_text)));
        answer(DialogInterface.BUTTON_POSITIVE);

        assertTrue(host.current() instanceof PaymentResultActivity);
        // This cash order is the run's second order, after the online one.
        assertTrue(host.texts().contains(string(R.string.order_code, "100002")));
    }

    @Test
    public void anOrderTheServerRefusesShowsItsMessage() throws Exception {
        MainActivity main = start();
        String[] closed = closedRestaurant();
        // The basket tab checks the basket when shown: here before the restaurant closed, while the cart filled.
        basket(main);
        fill(main, closed[0], Integer.parseInt(closed[1]));
        ActivityPay pay = (ActivityPay) host.click(main.findViewById(R.id.btnPay));
        // Sushi Wave delivers home; Cafe Dena is too far, its food is picked up
        host.click(closed[0].equals("105") ? row(pay, R.id.frg_pay_select_address_list, "Home")
                : pay.findViewById(R.id.frg_pay_delivery_pickup));
        // Four next presses take the order from the address or pickup page to sending it.
        for (int page = 1; page <= 4; page++)
            host.click(pay.btnNext);

        assertTrue(host.texts().contains("The restaurant is closed now."));
        // The server's refusal is shown on the checkout screen, which stays open.
        assertEquals(pay, host.current());
    }

    @Test
    public void aRepeatedOrderShowsTheDuplicateWarningWhoseCancelEmptiesTheCart() throws Exception {
        MainActivity main = start();
        // Leaves an unpaid online order on the server for the same food and address.
        orderOnline(main, 1071);
        host.click(host.current().findViewById(R.id.act_pay_close_button));
        ActivityPay pay = invoice(main, 1071, "Home");
        host.click(pay.btnNext);
        host.click(pay.btnNext);

        // The second order triggers the server's duplicate warning, which mentions the earlier
        // order waiting for payment.
        assertTrue(host.texts().stream().anyMatch(text -> text.contains("waiting for payment")));
        host.click(dialog(pay).findViewById(R.id.btnCancel));
        assertTrue(pay.isFinishing());
        assertEquals(main, host.current());
        // Cancelling finishes checkout, empties the cart and returns to main on page 3, the orders
        // tab.
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(cart(main).getCartItems().isEmpty());
    }

    @Test
    public void aCouponIsCheckedByTheServerAndAppliedToTheInvoice() throws Exception {
        MainActivity main = start();
        ActivityPay pay = invoice(main, 1071, "Home");
        CouponActivity coupon = (CouponActivity) host.click(pay.findViewById(R.id.frg_pay_factor_coupon_rel));
        ((TextView) coupon.findViewById(R.id.actCoupon_edtCode)).setText("NOPE");
        host.click(coupon.findViewById(R.id.actCoupon_btnSubmit));
        // An unknown code and a code limited to another restaurant each give their own server
        // message. The second comes in a dialog that must be dismissed before the next try.
        assertTrue(host.texts().contains("There is no such code."));
        ((TextView) coupon.findViewById(R.id.actCoupon_edtCode)).setText("PIZZA10");
        host.click(coupon.findViewById(R.id.actCoupon_btnSubmit));
        assertTrue(host.texts().containsAll(List.of("The code is not valid at this restaurant.", "Pizza Piazza")));
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) coupon.findViewById(R.id.actCoupon_edtCode)).setText("WELCOME");
        // A valid code closes the coupon screen, so the click lands back on checkout.
        assertEquals(pay, host.click(coupon.findViewById(R.id.actCoupon_btnSubmit)));

        assertEquals("WELCOME", text(pay, R.id.frg_PayFactor_coupon_desc));
        // 110,000 less 20%, 3,000 packaging, 8,190 tax
        assertEquals("99,190 Toman", text(pay, R.id.frg_pay_factor_final_discount_price));
    }

    @Test
    public void theBanksReturnLinkShowsThePaymentResultAndAsksForARating() throws Exception {
        MainActivity main = start();
        String trackId = orderOnline(main, 1071);
        Activity pay = host.current();
        assertTrue(host.server.markPaid(trackId));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("delino://success=true&code=" + trackId));
        // Checks that the manifest maps the app's own return link to PaymentResultActivity. The
        // link is then opened with an explicit class so the host starts that activity.
        assertTrue(host.app.getPackageManager().queryIntentActivities(link, 0).stream()
                .anyMatch(info -> info.activityInfo.name.equals(PaymentResultActivity.class.getName())));

        host.open(link.setClassName(host.app, PaymentResultActivity.class.getName()));

        assertTrue(host.texts().containsAll(List.of(string(R.string.success_message_text),
                string(R.string.order_code, trackId), string(R.string.rate_us_title))));
        // Showing the result finishes the checkout still open behind it, switches main to the
        // orders tab, and empties the cart.
        assertTrue(pay.isFinishing());
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(cart(main).getCartItems().isEmpty());
        assertEquals(1, rows(orders(main, ActiveOrdersFragment.class), "Green Bowl"));
    }

    @Test
    public void ordersTabListsActiveOrdersWhosePaymentCheckAnswersUnpaidUnlessPaid() throws Exception {
        MainActivity main = start();
        String first = orderOnline(main, 1071);
        host.click(host.current().findViewById(R.id.act_pay_close_button));
        orderOnline(main, 1072);
        // Relaunching makes the orders tab load both unpaid orders fresh from the server.
        main = (MainActivity) host.launch();
        tab(main, 3);
        View active = orders(main, ActiveOrdersFragment.class);
        assertTrue(host.texts().containsAll(List.of("Green Bowl", "123,170 Toman", "130,800 Toman", string(R.string.order_waiting_state))));

        assertTrue(host.server.markPaid(first));
        // Retrying the order the server now marks paid reports success. The other order, still
        // unpaid, gets the server's no-payment message with its number.
        host.click(row(active, R.id.orders_recycler_view, "123,170 Toman").findViewById(R.id.btn_retry_pay));
        assertTrue(host.texts().contains(string(R.string.successful_pay)));
        host.click(row(active, R.id.orders_recycler_view, "130,800 Toman").findViewById(R.id.btn_retry_pay));
        assertTrue(host.texts().contains("No payment was received for order 100002."));
    }

    @Test
    public void anUnpaidOrderOpensTheSuspendedOrderDialogToCheckRetryOrCancelIt() throws Exception {
        MainActivity main = start();
        String trackId = orderOnline(main, 1071);
        // back on the main screen, which looks for an unpaid order
        host.click(host.current().findViewById(R.id.act_pay_close_button));
        // The first button asks the server about the payment. The order is unpaid, so the message
        // names it, and accepting the alert closes it.
        host.click(dialog(main).findViewById(R.id.reOrderSave));
        assertTrue(host.texts().contains("No payment was received for order " + trackId + "."));
        answer(DialogInterface.BUTTON_POSITIVE);

        main = (MainActivity) host.launch();
        // After a relaunch the dialog appears again, and the same button now opens gateway
        // selection with both banks.
        GatewaySelectionActivity gateways = (GatewaySelectionActivity) host.click(dialog(main).findViewById(R.id.reOrderSave));
        assertTrue(host.texts().containsAll(List.of(string(R.string.pay_via) + " Saman bank", string(R.string.pay_via) + " Pasargad bank")));
        host.click(gateways.findViewById(R.id.actPay_btn_next));
        // Going on with the first gateway opens the retry page, which carries the track id and the
        // chosen gateway in its query.
        assertEquals("https://payments.example/home/retry/?trackId=" + trackId + "&bankGateway=saman", bankPage().toString());
        host.click(gateways.findViewById(R.id.actPay_btn_close));

        // Cancelling the suspended order moves it to the history list as failed and switches main
        // to the orders tab.
        host.click(dialog(main).findViewById(R.id.btnCancel));
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(host.texts().containsAll(List.of("Green Bowl", string(R.string.order_failed_state))));
        assertEquals(1, rows(orders(main, OrdersHistoryFragment.class), "Green Bowl"));
    }

    @Test
    public void walletShowsTheCreditAndItsHistory() throws Exception {
        MainActivity main = tab(start(), 4);

        assertTrue(host.click(main.findViewById(R.id.btnWallet)) instanceof WalletActivity);

        // The seed user starts with 50,000 of credit and one gift entry in the history.
        assertTrue(host.texts().containsAll(List.of("50,000 Toman", "gift")));
    }

    @Test
    public void chargingTheWalletOpensTheBankAndAPaidInvoiceShowsInCreditAndHistory() throws Exception {
        MainActivity main = tab(start(), 4);
        Activity wallet = host.click(main.findViewById(R.id.btnWallet));
        ChargeWalletActivity charge = (ChargeWalletActivity) host.click(wallet.findViewById(R.id.chargeWalletButton));
        TextView amount = charge.findViewById(R.id.edtCode);
        // Digits are appended one at a time, and the field groups thousands as it goes, showing
        // 12,500.
        for (char digit : "12500".toCharArray())
            amount.append(String.valueOf(digit));
        assertEquals("12,500", amount.getText().toString());
        // Tapping the 20,000 preset replaces the typed amount, and only one bank is offered for a
        // wallet charge.
        Steps.tap(host, charge.getWindow().getDecorView(), "20,000");
        GatewaySelectionActivity gateways = (GatewaySelectionActivity) host.click(charge.findViewById(R.id.btnSubmit));
        assertTrue(host.texts().contains(string(R.string.pay_via) + " Saman bank"));
        assertFalse(host.texts().contains(string(R.string.pay_via) + " Pasargad bank"));
        host.click(gateways.findViewById(R.id.actPay_btn_next));
        assertEquals("https://payments.example/home/Invoice/500001", bankPage().toString());

        // Paying the invoice on the server raises the credit from 50,000 to 70,000 and adds a
        // charge entry.
        assertTrue(host.server.markPaid("500001"));

        assertTrue(host.click(main.findViewById(R.id.btnWallet)) instanceof WalletActivity);
        assertTrue(host.texts().containsAll(List.of("70,000 Toman", "charge")));

        // The bank's return link names the charged credit row; the wallet tells its amount.
        long row = ApiClientProvider.getInstance(host.app).getTService().getCreditHistory(0, 1).execute().body().get(0).getCreditItemId();
        host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("delino://?success=true&creditItemId=" + row))
                .setClassName(host.app, WalletActivity.class.getName()));
        // The wallet reads the charged amount for that row and reports it in a toast.
        assertEquals("20,000 Toman " + string(R.string.charged_credit), ShadowToast.getTextOfLatestToast());
    }
}
