/*
 * Logs in, opens Green Bowl through the Salad category on home and drives AddToBookmarkActivity
 * through three steps: a new bookmark, an edit started from the page's note, and a removal
 * confirmed in a dialog. After each step it checks the restaurant page's comment text and bookmark
 * glyph. Where it matters it also asks the stub server through ApiInterface, so a screen that only
 * looks updated would fail.
 */
package com.zenvomex.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bookmark a restaurant with a comment, change the comment, remove the bookmark. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private AddToBookmarkActivity save(AddToBookmarkActivity screen, String comment) {
        // Types the comment into the editor and taps save through the host, returning the same
        // screen.
        screen.commentEditText.setText(comment);
        host.click(screen.findViewById(R.id.btnSave));
        return screen;
    }

    @Test
    public void bookmarkWithACommentChangeItAndRemoveIt() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        host.launch();
        android.app.Activity page = Steps.openRestaurant(host, "Salad", "Green Bowl");
        TextView comment = page.findViewById(R.id.commentText);
        // Direct API access checks what the server stored, apart from what the screens show.
        ApiInterface api = ApiClientProvider.getInstance(host.app).getTService();

        host.click(page.findViewById(R.id.bookmarkButton));
        // A new bookmark has nothing to remove, so the remove button is hidden.
        assertEquals(View.GONE, host.current().findViewById(R.id.remove).getVisibility());
        save((AddToBookmarkActivity) host.current(), "Great salads");
        // The comment view was taken from the page before the editor opened, so this shows the
        // page was updated in place.
        assertEquals("Great salads", comment.getText().toString());
        assertEquals("\ue966", ((TextView) page.findViewById(R.id.bookmarkButton)).getText().toString());

        // Back on home, not scrolled before (a second Back closes the Salad list): "Best rated" shows Green Bowl
        // bookmarked too, and opens its page again.
        page.onBackPressed();
        MainActivity main = (MainActivity) host.follow();
        main.onBackPressed();
        RecyclerView list = main.findViewById(R.id.section_recyclerView);
        // Scrolls half a screen at a time, up to 10 times, because a RecyclerView only has views
        // for rows on screen and find cannot see the others.
        for (int i = 0; i < 10 && Steps.find(list, "Best rated") == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            host.follow();
        }
        View bestRated = Steps.row(list, "Best rated");
        assertEquals("\ue966", ((TextView) Steps.row(bestRated, "Green Bowl").findViewById(R.id.bookmarkButton)).getText().toString());
        Steps.tap(host, bestRated, "Green Bowl");
        // Tapping the card opened a new page, so the comment view is fetched again from it.
        page = host.current();
        comment = page.findViewById(R.id.commentText);

        host.click(page.findViewById(R.id.note_layout));
        AddToBookmarkActivity edit = (AddToBookmarkActivity) host.current();
        // The editor opens with the saved comment already filled in.
        assertEquals("Great salads", edit.commentEditText.getText().toString());
        save(edit, "Best bowls in town");
        assertEquals("Bookmark saved.", ShadowToast.getTextOfLatestToast());
        assertEquals("Best bowls in town", comment.getText().toString());
        assertEquals("Best bowls in town", api.isRestaurantBookmarked("107").execute().body().getComment());

        host.click(page.findViewById(R.id.bookmarkButton));
        host.click(host.current().findViewById(R.id.remove));
        // button1 is the dialog's positive button, which confirms the removal.
        host.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertFalse(api.isRestaurantBookmarked("107").execute().body().getFavourite());
        assertEquals("\ue965", ((TextView) page.findViewById(R.id.bookmarkButton)).getText().toString());
    }
}
