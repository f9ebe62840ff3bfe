/*
 * Opens a restaurant's page through the pizza category and taps its rating row. It then checks
 * that the info screen starts on its first page and shows the restaurant's details, a review with
 * its reply, and the rating summary.
 */
package com.zenvomex.ui.info_feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.ui.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** A restaurant's info and its reviews with their statistics. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void infoAndReviewsWithTheirStatistics() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();
        // Steps.openRestaurant goes through the named category to the named restaurant and returns
        // that restaurant's page.
        Activity page = Steps.openRestaurant(host, "Pizza", "Pizza Piazza");

        host.click(page.findViewById(R.id.ratingLayout));
        RestaurantInfoActivity info = (RestaurantInfoActivity) host.current();
        assertEquals(0, ((ViewPager) info.findViewById(R.id.container)).getCurrentItem());
        List<String> shown = host.texts();
        assertTrue(shown.containsAll(Arrays.asList("Pizza Piazza", "Yousefabad, 33rd St., No. 7", "30 دقیقه", "pizza", "11:00 until 17:00")));
        assertTrue(shown.containsAll(Arrays.asList("Leila M.", "Cold fries.", "French Fries", "Sorry, we will do better.")));
        // containsAll ignores repeats, so a single "0 comments" entry covers any number of ratings
        // that have no comments.
        assertTrue(shown.containsAll(Arrays.asList("3.7", "(3 comments )", "2 comments", "0 comments", "1 comments")));
    }
}
