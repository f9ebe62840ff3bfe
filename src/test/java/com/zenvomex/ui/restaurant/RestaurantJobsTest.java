/*
 * Exercises a restaurant page in Robolectric through an AppHost, which launches the app, clicks
 * views and reports which activity is on top. Each test stores a login, launches, and opens a
 * restaurant by category and name with open. It then works rows found by their text inside the
 * page's sub_resturan_fragment_container and checks the page's cartManager, its fab and the
 * screens that follow. A change made on the food details screen shows in the page's cartManager,
 * so one cart serves both screens.
 */
package com.zenvomex.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.foodDetail.FoodDetailsActivity;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A restaurant's page, its menu and the cart it fills; food details, share and info. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RestaurantJobsTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        // Runs after each test even when it fails, so the host of a failed test is stopped too.
        host.stop();
    }

    /**
     * Static and package-visible for other tests in this package; the cast fails with
     * ClassCastException if Steps.openRestaurant ends on another screen.
     */
    static RestaurantActivity open(AppHost host, String category, String restaurant) {
        return (RestaurantActivity) Steps.openRestaurant(host, category, restaurant);
    }

    /**
     * Gives null when the row has no view with that id; the generic findViewById lets the result
     * be typed as TextView.
     */
    private static TextView button(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void menuFoodChangesTheCartAndItsPrice() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();
        RestaurantActivity page = open(host, "Pizza", "Pizza Piazza");
        assertTrue(Steps.texts(page.foodsRecyclerView).containsAll(Arrays.asList("Classic", "Special", "Sides")));

        // Tapping the category fills the sub fragment container with its foods, where the row is
        // looked up next.
        Steps.tap(host, page.foodsRecyclerView, "Classic");
        View row = Steps.row(page.findViewById(R.id.sub_resturan_fragment_container), "Margherita Pizza");
        // Add makes the count 1, the two increases make it 3 and the remove brings it back to 2,
        // which both the count text and the cart quantity must show.
        Steps.clickAndSend(host, button(row, R.id.btnAdd));
        Steps.clickAndSend(host, button(row, R.id.rowMenu_btnIncrease));
        Steps.clickAndSend(host, button(row, R.id.rowMenu_btnIncrease));
        Steps.clickAndSend(host, button(row, R.id.rowMenu_btnRemove));

        assertEquals("2", button(row, R.id.rowMenu_textCount).getText().toString());
        assertEquals(2, page.cartManager.getProductQuantity("1031"));
        // Each item counts 180000 - 27000 = 153000, so two come to 306000.
        assertEquals(2 * (180000 - 27000), page.cartManager.getFactor().getTotalFoodItemsPrice());
        // The basket fab shows while the cart holds an item.
        assertEquals(View.VISIBLE, page.fab.getVisibility());

        // Two more removes take the count from 2 to 0, which empties the cart, brings Add back on
        // the row and hides the fab.
        Steps.clickAndSend(host, button(row, R.id.rowMenu_btnRemove));
        Steps.clickAndSend(host, button(row, R.id.rowMenu_btnRemove));
        assertTrue(page.cartManager.getCartItems().isEmpty());
        assertEquals(View.VISIBLE, button(row, R.id.btnAdd).getVisibility());
        assertEquals(View.GONE, page.fab.getVisibility());
    }

    @Test
    public void foodDetailsShareAndInfoOpen() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();
        RestaurantActivity page = open(host, "Pizza", "Pizza Piazza");
        Steps.tap(host, page.foodsRecyclerView, "Classic");
        View row = Steps.row(page.findViewById(R.id.sub_resturan_fragment_container), "Pepperoni Pizza");

        // Tapping the food's cover image opens its details screen, where the price is shown with
        // thousands separators.
        host.click(row.findViewById(R.id.imgCover));
        assertTrue(host.current() instanceof FoodDetailsActivity);
        assertTrue(host.texts().containsAll(Arrays.asList("Pepperoni Pizza", "210,000 Toman")));
        // Add on the details screen reaches the page's cart: the quantity of 1032 goes from 0 to
        // 1.
        host.click(host.current().findViewById(R.id.btnAdd));
        assertEquals(1, page.cartManager.getProductQuantity("1032"));
        host.click(host.current().findViewById(R.id.dialogFood_Close));

        host.click(page.share);
        // host.outside holds the intents sent out of the app. The last one wraps the share intent
        // in EXTRA_INTENT, as a chooser does, and its text is the name and the address on two
        // lines.
        Intent shared = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Pizza Piazza\nYousefabad, 33rd St.", shared.getStringExtra(Intent.EXTRA_TEXT));

        host.click(page.resName);
        assertTrue(host.current() instanceof RestaurantInfoActivity);

        // The basket button brings the main screen back to the front, on its basket tab.
        host.current().finish();
        host.follow();
        // host.click gives back the screen on top after the click, here the main screen.
        MainActivity main = (MainActivity) host.click(page.fab);
        // Tab 2 is the basket tab, and with only one screen left the restaurant page is gone.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(1, host.screens().size());

        // With the basket emptied there, Back has no restaurant to go back to: it closes the list, on the home tab.
        Steps.tap(host, main.getWindow().getDecorView(), "Remove all");
        Steps.tap(host, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove all");
        main.onBackPressed();
        // follow still gives main, so this Back changes the tab instead of leaving the app.
        assertEquals(main, host.follow());
        assertEquals(0, main.viewPager.getCurrentItem());
        assertNull(Steps.fragment(main, HomeFragment.class).getRestaurantListFragment());
    }

    @Test
    public void unavailableFoodClosedRestaurantAndAnotherRestaurantsCart() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        // Reads the sushi restaurant's online flag straight from the API service, synchronously
        // and before launch, because the choice of which closed restaurant to open depends on it.
        ResturantModel sushi = ApiClientProvider.getInstance(host.app).getTService().getResturantData("sushi-wave").execute().body();
        host.launch();

        RestaurantActivity kebab = open(host, "Kebab", "Golden Kebab (Vanak)");
        Steps.tap(host, kebab.foodsRecyclerView, "Grill");
        View grill = kebab.findViewById(R.id.sub_resturan_fragment_container);
        View barg = Steps.row(grill, "Barg");
        // The unavailable label stands on this row in place of the Add button.
        assertTrue(Steps.texts(barg).contains("عدم موجودی"));
        assertEquals(View.GONE, barg.findViewById(R.id.btnAdd).getVisibility());
        Steps.clickAndSend(host, button(Steps.row(grill, "Koobideh"), R.id.btnAdd));
        // Adding Koobideh ties the cart to restaurant 101.
        assertEquals("101", kebab.cartManager.getRestaurantModel().getId());

        kebab.onBackPressed();
        kebab.onBackPressed();
        // Back on the main screen, brought to the front: its Back closes the kebab list still open there.
        host.follow().onBackPressed();
        host.follow();
        boolean sushiOpen = sushi.getOnline();
        // If Sushi Wave is online, Cafe Dena is opened instead, so that the page opened is a
        // closed one; the category and food tapped follow the same choice.
        RestaurantActivity other = open(host, sushiOpen ? "Coffee" : "Sushi", sushiOpen ? "Cafe Dena" : "Sushi Wave");
        assertTrue(other.resStatus.getText().toString().startsWith("Closed now, opens "));
        Steps.tap(host, other.foodsRecyclerView, sushiOpen ? "Hot" : "Maki");
        View row = Steps.row(other.findViewById(R.id.sub_resturan_fragment_container), sushiOpen ? "Americano" : "Veggie Roll");
        // Adding while the cart holds kebab food asks first. button1 is the dialog's positive
        // button, and accepting it moves the cart to the new restaurant, 106 or 105, leaving
        // product 1011 at 0.
        host.click(row.findViewById(R.id.btnAdd));
        Dialog ask = ShadowDialog.getLatestDialog();
        Steps.clickAndSend(host, ask.findViewById(android.R.id.button1));
        assertEquals(sushiOpen ? "106" : "105", other.cartManager.getRestaurantModel().getId());
        assertEquals(0, other.cartManager.getProductQuantity("1011"));
    }
}
