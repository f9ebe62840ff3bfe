/*
 * Robolectric tests that drive the pre-order screens through one AppHost: each test stores a
 * login, launches the app and taps its way through screens with the Steps helpers. The first test
 * filters the explore list by a time slot and checks which restaurants remain. The second test
 * reserves a slot at one restaurant, clears it and reserves it again, then adds a dish. It checks
 * that the reservation's id is carried into the cart's pre-order map and into the factor's time
 * data.
 */
package com.zenvomex.ui.preOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pre-order time filter narrows the list; a time reserved at a restaurant goes with its order. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void timeFilterNarrowsTheList() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        MainActivity main = (MainActivity) host.launch();
        // Tab index 1 is the explore tab, whose fragment the following lines reach through
        // main.exploreFragment.
        Steps.selectTab(host, main, R.id.tabLayout, 1);

        host.click(main.exploreFragment.getView().findViewById(R.id.btnTime));
        Activity times = host.current();
        // The time picker opens as its own activity, so its container is read from host.current()
        // and not from main.
        Steps.tap(host, times.findViewById(R.id.container), "08:00 - 09:00");
        host.click(times.findViewById(R.id.btnAccept));
        host.click(main.exploreFragment.getView().findViewById(R.id.searchBtnLay));

        // The result list lives in the activity's restaurant container, not in the explore
        // fragment's own view.
        RecyclerView list = main.exploreFragment.getActivity().findViewById(R.id.resturan_fragment_container1).findViewById(R.id.resturantsRecyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // Steps.find returns null when no row shows that text, so this checks the filter dropped
        // that restaurant.
        assertNull("takes no pre-orders", Steps.find(list, "Sushi Wave"));
    }

    /**
     * The h1200dp qualifier gives a tall screen, so more of the restaurant page is laid out at
     * once for the taps below to find.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aTimeReservedAtARestaurantGoesWithItsOrder() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();
        Activity page = Steps.openRestaurant(host, "Salad", "Green Bowl");

        host.click(page.findViewById(R.id.statusLayout));
        RestaurantPreOrderActivity times = (RestaurantPreOrderActivity) host.current();
        Steps.tap(host, times.findViewById(R.id.container), "12:00 - 13:00");
        host.click(times.findViewById(R.id.btnAccept));
        CartManager cart = times.cartManager;
        // The reservation is stored per key; "107" is the key this restaurant's entry is read back
        // under.
        PreOrderItem reserved = cart.getReservedPreOrder().get("107");
        assertEquals("12:00", reserved.getStartTime());

        // Reopening the picker and tapping the same slot again, then accepting, unselects it, as
        // the unchecked toggle below confirms.
        Activity again = host.click(page.findViewById(R.id.statusLayout));
        Steps.tap(host, again.findViewById(R.id.container), "12:00 - 13:00");
        host.click(again.findViewById(R.id.btnAccept));
        again = host.click(page.findViewById(R.id.statusLayout));
        assertFalse(((ToggleButton) Steps.find(again.findViewById(R.id.container), "12:00 - 13:00")).isChecked());
        // The slot is chosen once more, so a reservation exists again when the dish is added.
        Steps.tap(host, again.findViewById(R.id.container), "12:00 - 13:00");
        host.click(again.findViewById(R.id.btnAccept));

        Steps.tap(host, page.findViewById(R.id.foodsRecyclerView), "Bowls");
        Steps.clickAndSend(host, Steps.row(page.findViewById(R.id.sub_resturan_fragment_container), "Caesar Salad").findViewById(R.id.btnAdd));
        // The id captured before the toggling must match, so re-reserving the same slot gives the
        // same reservation id in both the pre-order map and the factor.
        assertEquals(reserved.getId(), cart.getPreOrderId().get("107").getId());
        assertEquals(reserved.getId(), cart.getFactor().getTimeData().getId());
    }
}
