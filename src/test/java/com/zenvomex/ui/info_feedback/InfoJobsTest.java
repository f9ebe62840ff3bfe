/*
 * Opens a restaurant's info screen from its page and checks both tabs' text together: address,
 * times, reviews with replies, and the rating statistics. A second test leaves the screen before
 * its delayed set-up runs and checks that nothing builds its pages afterwards. The first test lets
 * the host follow each tap. The second builds and ends the activity by hand, so the host never
 * tracks it.
 */
package com.zenvomex.ui.info_feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.ui.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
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
        Activity page = Steps.openRestaurant(host, "Pizza", "Pizza Piazza");

        // The click opens the info screen, and the host follows it to the top of the stack.
        host.click(page.findViewById(R.id.ratingLayout));
        RestaurantInfoActivity info = (RestaurantInfoActivity) host.current();
        assertEquals(0, ((ViewPager) info.findViewById(R.id.container)).getCurrentItem());
        List<String> shown = host.texts();
        assertTrue(shown.containsAll(Arrays.asList("Pizza Piazza", "Yousefabad, 33rd St., No. 7", "30 دقیقه", "pizza", "11:00 until 17:00")));
        assertTrue(shown.containsAll(Arrays.asList("Leila M.", "Cold fries.", "French Fries", "Sorry, we will do better.")));
        // The average, the comment total and the per-level counts come from the stub server's
        // three reviews.
        assertTrue(shown.containsAll(Arrays.asList("3.7", "(3 comments )", "2 comments", "0 comments", "1 comments")));
    }

    @Test
    public void infoLeftAtOnceSetsNothingUpAfterwards() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();
        Activity page = Steps.openRestaurant(host, "Pizza", "Pizza Piazza");

        // Back before the screen has set itself up (800 ms): the screen is gone at once.
        page.findViewById(R.id.ratingLayout).performClick();
        // Taking the next started intent removes it from the queue, so a later follow does not
        // open the screen a second time.
        ActivityController<RestaurantInfoActivity> info =
                Robolectric.buildActivity(RestaurantInfoActivity.class, shadowOf(host.app).getNextStartedActivity()).setup();
        info.get().onBackPressed();
        // 500 ms of virtual time is less than the 800 ms set-up delay, so the delayed set-up has
        // not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(info.get().isFinishing());
        // The host does not track this screen, so its lifecycle is ended here.
        info.pause().stop().destroy();

        // Settling now runs the delayed set-up and delivers any replies, which must find the
        // screen gone.
        host.settle();
        // Neither the delayed set-up nor a reply built the pages of the screen left.
        assertNull(info.get().findViewById(R.id.container));
    }
}
