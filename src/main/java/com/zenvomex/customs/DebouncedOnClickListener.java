package com.zenvomex.customs;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks the last click per view, so one listener shared by several views debounces each view on
 * its own.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long minimumInterval;
    private Map<View, Long> lastClickMap;

    /**
     * Implement this in your subclass instead of onClick
     * @param v The view that was clicked
     */
    abstract public void onDebouncedClick(View v);

    /**
     * @param minimumInterval The minimum allowed time between clicks - any click sooner than this
     *                        after a previous click will be rejected
     */
    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        // Weak keys let destroyed views be collected instead of being held by the map.
        this.lastClickMap = new WeakHashMap<View, Long>();
    }

    @Override
    public void onClick(View clickedView) {

        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // The timestamp is stored even for rejected clicks, so steady tapping faster than the
        // interval keeps being rejected.
        lastClickMap.put(clickedView, currentTimestamp);

        // With an interval of 500, clicks at 0 and 400 ms fire once; a third click at 1000 fires
        // because 600 > 500.
        if(previousClickTimestamp == null  ||  (Math.abs(currentTimestamp - previousClickTimestamp) > minimumInterval)) {
            onDebouncedClick(clickedView);
        }
    }
}
