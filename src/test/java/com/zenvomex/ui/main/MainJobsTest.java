/*
 * Checks MainActivity's routing after a stored login; start() stores the credentials and location
 * and then launches. The tab test selects each tab and reads its title and page. The intent test
 * sends MainActivity intents with different extras or a data link and checks which tab or screen
 * each one opens. The broadcast test sends one app-wide and one local broadcast and checks their
 * effect on the tab and the selected address, and AppHost is stopped after each test.
 */
package com.zenvomex.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.webViews.AboutWebView;
import com.zenvomex.ui.webViews.AuthenticatedWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs, the intents it routes and the broadcasts it listens for. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private MainActivity start() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        return (MainActivity) host.launch();
    }

    @Test
    public void fiveTabsOpenTheirPages() throws Exception {
        MainActivity main = start();

        String[] titles = {"Home", "Search", "Cart", "Orders", "Profile"};
        // Going from the last tab down to the first makes every selection a change of tab, and the
        // loop ends on Home.
        for (int i = 4; i >= 0; i--) {
            main.tabLayout.getTabAt(i).select();
            host.follow();
            assertEquals(i, main.viewPager.getCurrentItem());
            TextView title = main.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.txtIcontitle);
            assertEquals(titles[i], title.getText().toString());
        }
        // Visiting every tab has created the profile and orders pages.
        assertTrue(main.profileFragment.isAdded() && main.getOrdersFragment().isAdded());
        assertTrue(host.texts().contains("Sara Karimi"));
    }

    @Test
    public void intentsRouteWhereTheCodeSays() throws Exception {
        start();
        Intent main = new Intent(host.app, MainActivity.class);

        // Each intent is a copy of main, so extras from one case never carry into the next;
        // orders_key leads to tab 3 and basket to tab 2.
        assertEquals(3, ((MainActivity) host.open(new Intent(main).putExtra("orders_key", true))).viewPager.getCurrentItem());
        assertEquals(2, ((MainActivity) host.open(new Intent(main).putExtra("basket", true))).viewPager.getCurrentItem());
        Activity messages = host.open(new Intent(main).putExtra("go_to_message", true).putExtra("message_title", "Hi").putExtra("message_id", 2));
        assertTrue(messages instanceof MessageActivity);
        assertEquals(2, messages.getIntent().getIntExtra("message_id", -1));
        Activity page = host.open(new Intent(main).putExtra("goto_webview", true).putExtra("url", "https://www.food-service.example/help"));
        assertTrue(page instanceof AboutWebView);
        assertEquals("https://www.food-service.example/help", page.getIntent().getStringExtra("url"));
        // A web link to a track page opens the authenticated web view with app=true added to its
        // query and a non-empty password extra.
        Activity tracked = host.open(new Intent(main).setData(Uri.parse("https://www.food-service.example/track/5")));
        assertTrue(tracked instanceof AuthenticatedWebViewActivity);
        assertEquals("https://www.food-service.example/track/5?app=true", tracked.getIntent().getStringExtra("url"));
        assertTrue(!tracked.getIntent().getStringExtra("password").isEmpty());
        // searchParams opens the home's restaurant list with the search applied, so the burger
        // place is shown.
        MainActivity search = (MainActivity) host.open(new Intent(main).putExtra("searchParams", "q=burger"));
        assertTrue(search.homeFragment.getRestaurantListFragment().isAdded());
        assertTrue(host.texts().contains("Burger Lab"));
    }

    @Test
    public void orderedAndSignOutBroadcastsReachTheMainScreen() throws Exception {
        MainActivity main = start();
        DelinoApplication app = (DelinoApplication) host.app;

        // The ordered broadcast goes through the system, addressed to the app's own package, and
        // switches the main screen to the orders tab.
        host.app.sendBroadcast(new Intent("ordered").setPackage(host.app.getPackageName()));
        host.settle();
        assertEquals(3, main.viewPager.getCurrentItem());

        assertEquals("Home", app.getSelectedAddress().getTitle());
        // SignOut is sent through LocalBroadcastManager and clears the application's selected
        // address, which was Home.
        LocalBroadcastManager.getInstance(host.app).sendBroadcast(new Intent("SignOut"));
        host.settle();
        assertNull(app.getSelectedAddress());
    }
}
