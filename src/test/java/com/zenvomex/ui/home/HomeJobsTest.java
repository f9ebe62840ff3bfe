/*
 * Checks the home tab against the stub server's data for a logged-in user in a stored city. It
 * reads the banner pager, the section list and the category row, taps a category to open its list
 * and taps a banner the server flags for the browser. Finally it round-trips the app's landing
 * data through a Parcel. The host settles after each tap, so every assertion sees the state once
 * requests and main-thread work have finished.
 */
package com.zenvomex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.viewpager.widget.ViewPager;

import com.zenvomex.AppHost;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.custom.slider.library.InfiniteSliderAdapter;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home shows the server's banners, sections and categories for the chosen town. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void homeShowsTheTownsBannersSectionsAndCategories() throws Exception {
        // These coordinates are expected to resolve to the Tajrish area, which the search bar then
        // shows.
        host.storeLogin("09120000001", "secret123", 35.8044, 51.4334);
        Steps.storeCity(host, 1, "tehran", "Tehran");
        MainActivity main = (MainActivity) host.launch();
        HomeFragment home = Steps.fragment(main, HomeFragment.class);
        ViewPager banners = home.pagerContainer.getViewPager();

        assertEquals("Tehran", ((DelinoApplication) host.app).getSelectedCity().getText());
        assertEquals("Tajrish", home.textSearchCityName.getText().toString());
        // The slider repeats the banner list LOOPS_COUNT times to scroll endlessly, so dividing
        // the item count by it gives the real banners: for example 3 banners give 3 × LOOPS_COUNT
        // items.
        assertEquals(3, banners.getAdapter().getCount() / InfiniteSliderAdapter.LOOPS_COUNT);
        // Open now, Best rated and Pizza; Green Bowl's free delivery does not reach Tajrish
        assertEquals(1 + 3, home.recyclerView.getAdapter().getItemCount());
        List<String> shown = Steps.texts(home.getView());
        assertTrue(shown.toString(), shown.contains("Kebab") && shown.contains("Open now"));

        // Tapping a category opens its restaurant list inside home, filtered to that category and
        // the chosen area.
        Steps.tap(host, home.getView(), "Kebab");
        List<String> listed = Steps.texts(home.getRestaurantListFragment().getView());
        assertTrue(listed.toString(), listed.contains("Kebab in Tajrish") && listed.contains("Golden Kebab (Tajrish)"));
        assertFalse(listed.contains("Pizza Piazza"));

        // The help banner is flagged for the browser: another app opens it.
        Steps.tapBanner(host, banners, InfiniteSliderAdapter.LOOPS_COUNT + 1);
        assertTrue(host.current() instanceof MainActivity);
        // The host records each intent without a component in outside, so the last one is the
        // browser view.
        assertEquals("https://www.food-service.example/help", host.outside.get(host.outside.size() - 1).getDataString());

        // The landing goes whole through a Parcel, as in an Intent or a Bundle.
        AppLanding landing = ((DelinoApplication) host.app).getAppLanding();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(landing, 0);
        // Writing leaves the position at the end, so it is reset to 0; without it the read would
        // find no data.
        parcel.setDataPosition(0);
        AppLanding copy = parcel.readParcelable(AppLanding.class.getClassLoader());
        // Comparing a nested field and a list size shows that sections and banners both survived
        // the Parcel.
        assertEquals(landing.getSections().get(0).getTitle(), copy.getSections().get(0).getTitle());
        assertEquals(landing.getBanners().size(), copy.getBanners().size());
    }
}
