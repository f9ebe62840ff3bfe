/*
 * Tests choosing the user's area through the app's own screens. One path starts on the first-run
 * location detection page, reached by skipping at the splash. The other starts later from the main
 * screen's city header, which opens SearchAreaActivity. Each test ends on the main screen or the
 * detection page and reads the result back from DelinoApplication (town, city, saved address) and
 * from the stored preferences select_town, city and lat.
 */
package com.zenvomex.ui.selectLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The location on first run, and choosing a city, town or saved address later. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void firstRunChoosesATownFromTheList() {
        // With a language stored, the launch shows the page with the skip button rather than the
        // language choice.
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        Activity detection = host.click(host.launch().findViewById(R.id.fragment_page_btn_skip));
        assertTrue(detection instanceof LocationDetectionActivity);
        Activity towns = host.click(detection.findViewById(R.id.btnChooseTown));

        // Tapping a town by its text picks it and goes on to the main screen.
        Steps.tap(host, towns.getWindow().getDecorView(), "Niavaran");

        assertTrue(host.current() instanceof MainActivity);
        assertEquals("Niavaran", ((DelinoApplication) host.app).getUserTown().getText());
        // The pick is stored as well: town id 12 in select_town and the latitude as the string
        // 35.8155.
        assertEquals(12, PreferencesHelper.readFromPreferences(host.app, "select_town", 0));
        assertEquals("35.8155", PreferencesHelper.readFromPreferences(host.app, "lat", ""));
    }

    @Test
    public void choosingASavedAddressMovesTheHomeTabThere() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        Activity main = host.launch();

        // The city header on the main screen opens the area search.
        Activity area = host.click(main.findViewById(R.id.dialogSearch_city));
        assertTrue(area instanceof SearchAreaActivity);
        // Tapping the saved address titled Work chooses it.
        Steps.tap(host, area.getWindow().getDecorView(), "Work");

        assertTrue(host.current() instanceof MainActivity);
        DelinoApplication app = (DelinoApplication) host.app;
        assertEquals("Work", app.getSelectedAddress().getTitle());
        // The address also sets the town, Shahrak-e Gharb with id 18, and the header then shows
        // the address title rather than the town.
        assertEquals("Shahrak-e Gharb", app.getUserTown().getText());
        assertEquals("Work", ((TextView) main.findViewById(R.id.dialogSearch_city)).getText().toString());
        assertEquals(18, PreferencesHelper.readFromPreferences(host.app, "select_town", 0));
    }

    @Test
    public void choosingACityAndTownMovesTheHomeTabThere() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        Activity main = host.launch();
        Activity area = host.click(main.findViewById(R.id.dialogSearch_city));
        ((ViewPager) area.findViewById(R.id.container)).setCurrentItem(0);
        Activity towns = host.click(area.findViewById(R.id.btnChooseTown));
        ((Spinner) towns.findViewById(R.id.statesSpinner)).setSelection(1);
        host.settle();

        Steps.tap(host, towns.getWindow().getDecorView(), "Zand");

        assertTrue(host.current() instanceof MainActivity);
        DelinoApplication app = (DelinoApplication) host.app;
        assertEquals("Shiraz", app.getSelectedCity().getText());
        assertEquals("Zand", app.getUserTown().getText());
        // Picking a city and town drops any saved address.
        assertNull(app.getSelectedAddress());
        assertEquals("Zand", ((TextView) main.findViewById(R.id.dialogSearch_city)).getText().toString());
        assertEquals(2, PreferencesHelper.readFromPreferences(host.app, "city", 0));
    }

    /**
     * Without Play services detecting finds nothing and the map isn't offered (a notice says why); "all towns" opens
     * the search tab.
     */
    @Test
    public void withoutPlayServicesOnlyTheListChooses() {
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        // Granting both location permissions beforehand keeps a permission prompt out of the way
        // of the map button.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity detection = host.click(host.launch().findViewById(R.id.fragment_page_btn_skip));
        host.click(detection.findViewById(R.id.btnChooseOnMap));
        assertEquals(host.app.getString(R.string.google_play_error), ShadowToast.getTextOfLatestToast());
        // After the error nothing moves on and no latitude is stored.
        assertSame(detection, host.current());
        assertEquals("", PreferencesHelper.readFromPreferences(host.app, "lat", ""));

        // Choose town opens the list, whose all-towns entry gives back the main screen on tab 1;
        // the town id stays 0 because none was picked.
        Activity top = host.click(host.click(detection.findViewById(R.id.btnChooseTown)).findViewById(R.id.allTownsWrapper));

        assertEquals(1, ((MainActivity) top).viewPager.getCurrentItem());
        assertEquals(0, ((DelinoApplication) host.app).getUserTown().getId());
    }
}
