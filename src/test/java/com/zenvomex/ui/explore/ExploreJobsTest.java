/*
 * Opens the explore tab (tab 1 of MainActivity's TabLayout) and runs five searches through
 * ExploreFragment's fields: a text query, a history entry, a category filter, an empty query and a
 * query with no match. Results are read as the visible texts of the fragment's result view, or
 * from the results list's adapter.
 */
package com.zenvomex.ui.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search by text, the search history, the category grid and an empty query. */
@RunWith(RobolectricTestRunner.class)
public class ExploreJobsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private ExploreFragment explore() throws Exception {
        // Each call launches the app again, so the second test reaches its history through a new
        // explore screen.
        MainActivity main = (MainActivity) host.launch();
        Steps.selectTab(host, main, R.id.tabLayout, 1);
        return main.exploreFragment;
    }

    @Test
    public void searchByTextListsTheMatchingRestaurants() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        ExploreFragment explore = explore();

        explore.edtSearch.setText("koobideh");
        host.click(explore.searchBtn);

        List<String> listed = Steps.texts(explore.getFragment().getView());
        // The query matches two branches of Golden Kebab and leaves out the pizza place.
        assertTrue(listed.contains("Golden Kebab (Vanak)") && listed.contains("Golden Kebab (Tajrish)"));
        assertFalse(listed.contains("Pizza Piazza"));
    }

    @Test
    public void historyCategoriesAnEmptyQueryAndNoMatch() throws Exception {
        host.storeLogin("09120000001", "secret123", 35.7575, 51.4100);
        ExploreFragment first = explore();
        first.edtSearch.setText("pizza");
        host.click(first.searchBtn);

        ExploreFragment explore = explore();
        explore.edtSearch.setText("piz");
        // settle runs whatever the typing started before the history entry is tapped.
        host.settle();
        Steps.tap(host, explore.historyRecyclerView, "pizza");
        // Choosing the history entry fills the field with the entry plus a trailing space.
        assertEquals("pizza ", explore.edtSearch.getText().toString());

        Steps.tap(host, explore.filterRecyclerView, "Burger");
        List<String> listed = Steps.texts(explore.getFragment().getView());
        assertTrue(listed.contains("Burger Lab"));
        assertFalse(listed.contains("Pizza Piazza"));

        explore.edtSearch.setText("");
        host.click(explore.searchLayout);
        View results = explore.getActivity().findViewById(R.id.resturan_fragment_container1);
        // The empty query tapped from the search layout still fills the results list; the count is
        // read from the adapter because rows off screen have no views.
        assertEquals(10 + 1, ((RecyclerView) results.findViewById(R.id.resturantsRecyclerView)).getAdapter().getItemCount());

        explore.edtSearch.setText("tacos");
        host.click(explore.searchBtn);
        // A query with no match shows the no-result view instead of rows.
        assertEquals(View.VISIBLE, results.findViewById(R.id.search_no_result).getVisibility());
    }
}
