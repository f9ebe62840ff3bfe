/*
 * Drives the real app through AppHost against the stub server. Each test stores a login, launches,
 * then overwrites the saved token so the next API call, opening messages, has to refresh it. If
 * the refresh works, the call is retried and the messages screen opens. If the refresh token is
 * also replaced, the app ends the session instead. The AppHost is stopped after every test.
 */
package com.zenvomex.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.ui.messages.MessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An expired token is refreshed and the call retried; a session the server no longer knows is signed out. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        Activity main = host.launch();
        // The token is replaced only after launch, so the launch's own requests run before the
        // expired value is in place.
        PreferencesHelper.saveToPreferences(host.app, "TOKEN", "expired");

        Activity messages = host.click(main.findViewById(R.id.messagesButton));

        assertTrue(messages instanceof MessageActivity);
        assertTrue(host.texts().contains("Welcome!"));
        // A new token value was stored by the refresh.
        assertNotEquals("expired", PreferencesHelper.getToken(host.app));
    }

    @Test
    public void threeFailedRefreshesSignTheUserOut() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        Activity main = host.launch();
        PreferencesHelper.saveToPreferences(host.app, "TOKEN", "expired");
        // A refresh token the stub does not know makes refreshing fail as well as the original
        // call.
        PreferencesHelper.saveToPreferences(host.app, "REFRESH_TOKEN", "revoked");

        host.click(main.findViewById(R.id.messagesButton));

        // Signing out clears all three pieces of state: the phone number (so notLoggedIn is true),
        // the token (now ""), and the application's selected address (now null).
        assertTrue(PreferencesHelper.notLoggedIn(host.app));
        assertEquals("", PreferencesHelper.getToken(host.app));
        assertNull(((DelinoApplication) host.app).getSelectedAddress());
    }
}
