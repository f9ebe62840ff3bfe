/*
 * Launches the app in two states and checks where the start ends. A clean install stays on the
 * splash asking for a language, after storing the cities and registering the device. A stored
 * login with a location at 35.7575, 51.4100 goes straight to MainActivity, with Vanak in Tehran
 * chosen and the landing sections loaded.
 */
package com.zenvomex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zenvomex.AppHost;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.City;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's start, from a clean install and with a stored login and location. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void cleanInstallStoresCitiesRegistersDeviceAndAsksForLanguage() {
        host.launch();

        assertTrue(host.current() instanceof SplashActivity);
        assertTrue(host.texts().contains("English"));
        // The cities are read back from the Realm store the start filled; Tehran comes first and
        // has towns.
        List<City> cities = new RealmDbHelper(host.app).getCities();
        assertEquals("Tehran", cities.get(0).getText());
        assertFalse(cities.get(0).getTowns().isEmpty());
        // A non-empty GUID_UNIC shows the device was registered.
        assertFalse(PreferencesHelper.readFromPreferences(host.app, "GUID_UNIC", "").isEmpty());
    }

    @Test
    public void storedLoginAndLocationReachHomeTab() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        String storedToken = PreferencesHelper.getToken(host.app);

        host.launch();

        assertTrue(host.current() instanceof MainActivity);
        DelinoApplication app = (DelinoApplication) host.app;
        assertEquals("Vanak", app.getUserTown().getText());
        assertEquals("Tehran", app.getSelectedCity().getText());
        assertFalse(app.getAppLanding().getSections().isEmpty());
        // The launch replaces the stored token with a new one.
        assertNotEquals(storedToken, PreferencesHelper.getToken(host.app));
    }
}
