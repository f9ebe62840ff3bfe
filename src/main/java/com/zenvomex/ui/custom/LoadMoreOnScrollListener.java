/*
 * Scroll listener that runs the given loadMore callback when the user nears the end of a list laid
 * out by a LinearLayoutManager. It then waits for the item count to grow before it can fire again.
 * previousTotal and loading carry that state between scroll events.
 */
package com.zenvomex.ui.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal;
    private boolean loading = true;
    private static final int visibleThreshold = 5;
    private final Runnable loadMore;

    public LoadMoreOnScrollListener(Runnable loadMore) {
        super();
        this.loadMore = loadMore;
    }

    /**
     * Must be lowered when the list is cleared or shrinks. Otherwise the item count never exceeds
     * the old total and loading stays true for good.
     */
    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // loading starts true, so nothing fires until the list first holds more than previousTotal
        // items; an empty list never fires.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Fires when at most 5 items remain beyond the visible ones. For example, with 40 items, 8
        // on screen and the first at 28, 40 - 8 = 32 is at most 28 + 5 = 33, so loadMore runs.
        if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
            loadMore.run();
            loading = true;
        }
    }
}
