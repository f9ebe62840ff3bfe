/*
 * Exercises the restaurant list as a user meets it: the filter and sort drawer, paging on scroll,
 * a rotated screen, a failed first page, a brand banner's list and the bookmarks. The list opens
 * from the search tab, from home categories or banners, or from the profile. A shared helper opens
 * the drawer by drawing frames, applies taps and closes it, and the list reloads after each round.
 * Rows are read from the RecyclerView's attached children, so only the rows laid out on screen
 * count.
 */
package com.zenvomex.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.LeftDrawer;
import com.zenvomex.ui.custom.slider.library.InfiniteSliderAdapter;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.profile.ProfileFragment;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The restaurant list's filters and sort, its pages, a brand's list and the bookmarked list. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantListJobsTest {

    /**
     * A new host for each test: fresh stub server, app statics reset.
     */
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Opens the search tab, then its search button with an empty query, and returns the list it
     * shows.
     */
    private RestaurantListFragment allRestaurants(MainActivity main) {
        Steps.selectTab(host, main, R.id.tabLayout, 1);
        host.click(main.exploreFragment.getView().findViewById(R.id.searchBtnLay));
        return main.exploreFragment.getFragment();
    }

    /**
     * Reads only the rows attached to the RecyclerView, that is those laid out on screen; rows
     * without a title view, such as a loading row, are skipped.
     */
    private static List<String> names(RestaurantListFragment list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.resturantsRecyclerView.getChildCount(); i++) {
            TextView title = list.resturantsRecyclerView.getChildAt(i).findViewById(R.id.txtTitle);
            if (title != null)
                names.add(title.getText().toString());
        }
        return names;
    }

    /**
     * Taps the list's Filter: the drawer of the page shown opens (frames drawn a second apart end the slides, as on a
     * device); taps there, closes it and lets the list reload.
     */
    private void inDrawer(Fragment page, RestaurantListFragment list, Consumer<LeftDrawer> taps) throws InterruptedException {
        Steps.tap(host, list.getView(), "Filter");
        View window = page.getActivity().getWindow().getDecorView();
        // An off-screen bitmap the size of the window; drawing into it runs the drawer's frame
        // callbacks, as a device's frames would.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Two rounds: each advances one second of virtual time, draws a frame and settles, so the
        // opening slide can finish.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            window.draw(frame);
            host.settle();
        }
        DrawerLayout drawer = page.getView().findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        taps.accept(page.getView().findViewById(R.id.leftDrawer));
        // false closes the drawer without animation, so no further frames are needed.
        drawer.closeDrawer(Gravity.LEFT, false);
        Thread.sleep(200);
        host.settle();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void filterAndSortReloadTheList() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        MainActivity main = (MainActivity) host.launch();
        HomeFragment home = Steps.fragment(main, HomeFragment.class);
        // A list closed with Back leaves no listener on the home drawer.
        Steps.tap(host, home.getView(), "Breakfast");
        main.onBackPressed();
        host.settle();
        Steps.tap(host, home.getView(), "Breakfast");
        // DrawerLayout keeps its listeners in a private list, read by reflection to count the
        // toggles.
        Field listeners = DrawerLayout.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        assertEquals(1, ((List<?>) listeners.get(home.getView().findViewById(R.id.drawer_layout))).stream()
                .filter(listener -> listener instanceof ActionBarDrawerToggle).count());
        // No taps: this only checks that the home list's Filter opens the home drawer.
        inDrawer(home, home.getRestaurantListFragment(), drawer -> {
        });
        // After a look at the profile tab, the search tab's list opens the search tab's drawer.
        Steps.selectTab(host, main, R.id.tabLayout, 4);
        RestaurantListFragment list = allRestaurants(main);

        inDrawer(main.exploreFragment, list, drawer -> {
            Steps.tap(host, drawer.filterFragment.getView(), "With discount");
            Steps.tap(host, drawer.sortFragment.getView(), "Best rated");
        });

        // The order the stub server returns for discounted restaurants sorted by rating.
        assertEquals(Arrays.asList("Green Bowl", "Golden Kebab (Vanak)", "Pizza Piazza", "Burger Lab"), names(list));

        // A price toggle switched on and off again, then the first sort.
        inDrawer(main.exploreFragment, list, drawer -> {
            Steps.tap(host, drawer.filterFragment.getView(), "Moderate");
            // The second tap turns the price filter off again, so only the new sort applies.
            Steps.tap(host, drawer.filterFragment.getView(), "Moderate");
            Steps.tap(host, drawer.sortFragment.getView(), "Nearest");
        });

        assertEquals(Arrays.asList("Golden Kebab (Vanak)", "Pizza Piazza", "Green Bowl", "Burger Lab"), names(list));
    }

    @Test
    public void scrollingLoadsTheNextPageUntilTheLast() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        MainActivity main = (MainActivity) host.launch();
        RestaurantListFragment list = allRestaurants(main);
        RecyclerView.Adapter<?> rows = list.resturantsRecyclerView.getAdapter();
        // The first page holds 10 restaurants plus one row of view type 1 at index 10, the row
        // that asks for the next page.
        assertEquals(10 + 1, rows.getItemCount());
        assertEquals(1, rows.getItemViewType(10));

        // A fling jumps past the row that asks for the next page.
        list.resturantsRecyclerView.scrollBy(0, 3000);
        host.settle();

        // Still 11 rows, but index 10 is now a restaurant of type 0: the next page brought one
        // more and no asking row follows, so it was the last.
        assertEquals(11, rows.getItemCount());
        assertEquals(0, rows.getItemViewType(10));
        assertEquals(View.GONE, list.noResultView.getVisibility());

        inDrawer(main.exploreFragment, list, drawer -> Steps.tap(host, drawer.sortFragment.getView(), "Best rated"));
        // Sixty 50 px steps also scroll 3000 px, but in small moves after a new sort, and must not
        // load more than the last page again.
        for (int step = 0; step < 60; step++)
            list.resturantsRecyclerView.scrollBy(0, 50);
        host.settle();

        assertEquals(11, list.resturantsRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, list.noResultView.getVisibility());
    }

    @Test
    public void aTurnedScreenKeepsTheListItShows() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        MainActivity main = (MainActivity) host.launch();
        Steps.selectTab(host, main, R.id.tabLayout, 1);
        Steps.type(host, R.id.edtSearch, "koobideh");
        // The search runs with the typed query, so the list shows only matching restaurants before
        // the turn.
        host.click(main.exploreFragment.getView().findViewById(R.id.searchBtnLay));

        // The top screen is destroyed and rebuilt from its saved state; the list must come back
        // with the same query.
        main = (MainActivity) host.rotate();

        List<String> listed = Steps.texts(Steps.fragment(main, RestaurantListFragment.class).getView());
        assertTrue(listed.toString(), listed.contains("Golden Kebab (Vanak)") && !listed.contains("Pizza Piazza"));
    }

    @Test
    public void aFirstPageThatCannotLoadShowsTheErrorView() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        MainActivity main = (MainActivity) host.launch();
        // The server stops before the list opens, so the first page request fails.
        host.server.stop();
        RestaurantListFragment list = allRestaurants(main);

        assertTrue(Steps.texts(list.getView()).contains(main.getString(R.string.check_network)));
        // The retry row for later pages stays hidden when the first page fails, and no progress
        // dialog remains.
        assertEquals(View.GONE, list.getView().findViewById(R.id.frgRestaurantList_LoadMoreRetry).getVisibility());
        assertNull(list.getParentFragmentManager().findFragmentByTag(ProgressDialog.class.getName()));
    }

    @Test
    public void brandAndBookmarkedLists() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        Steps.storeCity(host, 1, "tehran", "Tehran");
        // Bookmarks a restaurant on the server before launch, under a list name.
        ApiClientProvider.getInstance(host.app).getTService().bookmarkRestaurant("107", "Quick lunch").execute();
        MainActivity main = (MainActivity) host.launch();

        HomeFragment home = Steps.fragment(main, HomeFragment.class);
        ViewPager banners = ((PagerContainer) home.getView().findViewById(R.id.pager_container)).getViewPager();
        // Position LOOPS_COUNT is expected to open the brand banner's list inside home.
        Steps.tapBanner(host, banners, InfiniteSliderAdapter.LOOPS_COUNT);
        List<String> brand = Steps.texts(home.getRestaurantListFragment().getView());
        assertTrue(brand.toString(), brand.contains("Golden Kebab (Vanak)") && brand.contains("Golden Kebab (Tajrish)"));
        assertFalse(brand.contains("Pizza Piazza"));

        Steps.selectTab(host, main, R.id.tabLayout, 4);
        ProfileFragment profile = Steps.fragment(main, ProfileFragment.class);
        // The profile's Bookmarks opens a list that shows the bookmarked restaurant only.
        Steps.tap(host, profile.getView(), "Bookmarks");
        List<String> bookmarked = Steps.texts(profile.restaurantListFragment.get().getView());
        assertTrue(bookmarked.contains("Green Bowl"));
        assertFalse(bookmarked.contains("Golden Kebab (Vanak)"));
    }
}
