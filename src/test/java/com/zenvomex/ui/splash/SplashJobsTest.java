/*
 * Tests the splash screen's choices: the privacy link and the two language buttons on the first
 * page, the update check on launch driven by the installed version name, and skip or log in from
 * the page that follows. Skip and log in both end on MainActivity, either as a guest at the town
 * nearest a cached location or with the phone number stored. GUID_UNIC in preferences stays empty
 * until the start gets past the update check.
 */
package com.zenvomex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ClientConfigs;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.webViews.AboutWebView;
import com.zenvomex.utils.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The language and privacy page, the update check, skip or log in from the splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void choosingALanguageStoresItAndGoesOnToLogin() {
        Activity page = host.click(host.launch().findViewById(R.id.tvPrivacyPolicy));
        assertTrue(page instanceof AboutWebView);
        // The web view gets the privacy policy address in its url extra.
        assertEquals(ClientConfigs.PRIVACY_POLICY_URL, page.getIntent().getStringExtra("url"));
        // Finishing it and following returns to the splash, where the English button is clicked.
        page.finish();

        host.click(host.follow().findViewById(R.id.btn_lng_uk));

        assertEquals("en", PreferencesHelper.readFromPreferences(host.app, "LANG", ""));
        // The choice is stored and also kept in the static DelinoApplication.Language.
        assertEquals("en", DelinoApplication.Language);
        assertTrue(host.texts().contains("Skip"));
    }

    /** «فارسی» applies the locale "ir": the login page after it shows the texts of values-ir. */
    @Test
    public void choosingFarsiShowsTheLoginPageInPersian() {
        host.click(host.launch().findViewById(R.id.btn_lng_iran));

        // Farsi is stored as fa, while the texts come from the ir resources.
        assertEquals("fa", PreferencesHelper.readFromPreferences(host.app, "LANG", ""));
        assertTrue(host.texts().contains("رد شدن"));
        assertFalse(host.texts().contains("Skip"));
    }

    @Test
    public void requiredUpdateStopsTheStartWithAnExitButton() {
        // Version 0.9 is answered with a required update, which leaves GUID_UNIC empty because the
        // start stops there.
        installedVersion("0.9");

        host.launch();

        assertTrue(host.texts().contains(host.app.getString(R.string.update_msg)));
        assertTrue(host.texts().contains(host.app.getString(R.string.exit)));
        assertTrue(PreferencesHelper.readFromPreferences(host.app, "GUID_UNIC", "").isEmpty());
    }

    @Test
    public void skipOpensTheHomeTabAsAGuestAtTheNearestTown() {
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        // A cached location of 35.80, 51.43 makes Tajrish the nearest town.
        LocationUtils.saveLocationToCache(new LatLng(35.80, 51.43), host.app);

        Activity top = host.click(host.launch().findViewById(R.id.fragment_page_btn_skip));

        assertTrue(top instanceof MainActivity);
        assertTrue(PreferencesHelper.notLoggedIn(host.app));
        assertEquals("Tajrish", ((DelinoApplication) host.app).getUserTown().getText());
    }

    @Test
    public void logInFromTheSplashOpensTheHomeTabLoggedIn() {
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        LocationUtils.saveLocationToCache(new LatLng(35.80, 51.43), host.app);
        // Login goes from the mobile number screen to the password screen, each moved on with
        // btnSave.
        Activity mobile = host.click(host.launch().findViewById(R.id.fragment_page_btn_login));
        ((EditText) mobile.findViewById(R.id.edtMobile)).setText("09120000001");
        Activity password = host.click(mobile.findViewById(R.id.btnSave));
        ((EditText) password.findViewById(R.id.edtPassword)).setText("secret123");

        Activity top = host.click(password.findViewById(R.id.btnSave));

        assertTrue(top instanceof MainActivity);
        assertEquals("09120000001", PreferencesHelper.readFromPreferences(host.app, "PHONE_NUMBER", ""));
        // The splash is closed: Back from home leaves the app.
        assertEquals(List.of(top), host.screens());
    }

    /** An optional update asks; declining it goes on with the start (the device gets registered). */
    @Test
    public void optionalUpdateAsksAndGoesOnWhenDeclined() {
        // Version 1.12 gets the optional update dialog instead of the required one.
        installedVersion("1.12");
        host.launch();
        assertTrue(host.texts().contains(host.app.getString(R.string.optional_update_msg)));

        // Declining closes the dialog and lets the start go on.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.no));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(PreferencesHelper.readFromPreferences(host.app, "GUID_UNIC", "").isEmpty());
    }

    /** The version the app sends is the installed package's version name. */
    private void installedVersion(String versionName) {
        // Changes the package info Robolectric keeps, so the installed version name the app reads
        // is this value.
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).versionName = versionName;
    }
}
