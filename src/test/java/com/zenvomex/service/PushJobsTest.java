/*
 * Drives the app's push handling end to end on the JVM. Each test builds a message, hands it to
 * the messaging service and reads back the notification posted under id 1. It then opens that
 * notification's intent through the host, which starts the named screen and follows what the app
 * does. The host's stub server answers the login, the inbox and the lists, so the tests check
 * screens and stored data rather than calls.
 */
package com.zenvomex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.messages.MessageActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A push message becomes a notification, a copy in the inbox and, opened, the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh host: a new stub server
     * and the app's static state reset.
     */
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        // Closes every open screen and stops the stub server, even if a test failed midway.
        host.stop();
    }

    @Test
    public void openedPushMessageLandsInTheInbox() throws Exception {
        // A logged-in user: the tokens come from the stub server and a location is cached, so the
        // inbox can load.
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();

        Notification shown = push(message());

        assertEquals("Pizza week", shadowOf(shown).getContentTitle());
        // The saved intent is the one the notification's PendingIntent wraps; opening it stands in
        // for the user tapping the notification.
        Activity top = host.open(shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(top instanceof MessageActivity);
        // It opens expanded and is marked read on the server.
        View row = Steps.row(top.findViewById(R.id.actMessage_recyclerView), "Pizza week");
        assertTrue(host.texts().contains("All week long: 10% off at our pizza places with PIZZA10."));
        assertEquals(View.GONE, row.findViewById(R.id.message_visited_icon).getVisibility());
    }

    /**
     * A guest's message is kept on the device and shown over home; a plain notification opens nothing; a push the
     * system tray shows starts the app with its data, which lands on the screen it names.
     */
    @Test
    public void guestPlainAndTrayPushes() {
        host.launch();
        // Without storeLogin the user is a guest, so the same message lands on the main screen
        // instead of the inbox.
        Activity top = host.open(shadowOf(push(message()).contentIntent).getSavedIntent());
        assertTrue(top instanceof MainActivity);
        assertTrue(host.texts().contains("PIZZA10"));
        // The message was kept in the device database, and its first entry is 1, matching the
        // message's id.
        assertEquals(1, (int) new RealmDbHelper(host.app).getNotifications().get(0));

        Bundle plain = new Bundle();
        plain.putString("type", "notification");
        // Keys under gcm.n. are how RemoteMessage carries a notification payload; gcm.n.e set to 1
        // marks the bundle as one.
        plain.putString("gcm.n.e", "1");
        plain.putString("gcm.n.title", "Hello");
        Notification shown = push(new RemoteMessage(plain));
        assertEquals("Hello", shadowOf(shown).getContentTitle());
        // With no content intent, tapping this notification opens nothing.
        assertNull(shown.contentIntent);

        // The tray starts the launcher activity with the message data as extras; successfulPay is
        // expected to select page 3 of the main pager.
        top = host.open(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()).putExtra("type", "successfulPay"));
        assertEquals(3, ((MainActivity) top).viewPager.getCurrentItem());
    }

    /** A search push from the tray whose link holds an empty part opens the list it names. */
    @Test
    public void searchPushOpensItsList() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        // The search parameters hold an empty part between the two ampersands, and the list must
        // still load with sort and query applied.
        Activity top = host.open(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName())
                .putExtra("type", "search").putExtra("searchParams", "sort=rate&&q=pizza"));
        List<String> listed = Steps.texts(Steps.fragment((MainActivity) top, HomeFragment.class).getRestaurantListFragment().getView());
        assertTrue(listed.toString(), listed.contains("Pizza Piazza") && !listed.contains("Burger Lab"));
    }

    /**
     * A data-only message of type message, with save set to true so a copy is kept and a coupon
     * code that the guest case expects to see on screen.
     */
    private static RemoteMessage message() {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", "message").addData("id", "1").addData("save", "true").addData("title", "Pizza week")
                .addData("content", "All week long: 10% off at our pizza places with PIZZA10.").addData("coupon", "PIZZA10").build();
    }

    private Notification push(RemoteMessage message) {
        // setupService builds the service through its lifecycle before the message is delivered,
        // as the system would.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        // Reads whatever notification is posted under id 1; it is null if the service posted none.
        return shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }
}
