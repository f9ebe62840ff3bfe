package com.zenvomex.ui.custom;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Prevents rapid UI interactions.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    //Placeholder for latest receiver-clicked timestamps.
    private Map<View, Long> lastClickMap;

    //Minimum permissible interval between clicks
    private final long minimumInterval;

    /**
     * @param minimumIntervalMsec The minimum allowed time period between clicks, measured in milliseconds
     */
    public DebouncedOnClickListener(long minimumIntervalMsec) {
        super();
        this.minimumInterval = minimumIntervalMsec;
        this.lastClickMap = new WeakHashMap<View, Long>();
    }

    @Override
    public void onClick(View clickedView) {
        // Timestamps are kept per view, so one listener can debounce several views independently.
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        // uptimeMillis does not jump with wall-clock changes, so the gap between clicks stays
        // meaningful.
        long currentTimestamp = SystemClock.uptimeMillis();

        // The timestamp is stored even for suppressed clicks, so steady tapping faster than the
        // interval keeps every click after the first suppressed.
        lastClickMap.put(clickedView, currentTimestamp);
        // The gap must be strictly greater: with a 500 ms interval, a click exactly 500 ms later
        // is dropped.
        if (previousClickTimestamp == null || Math.abs(currentTimestamp - previousClickTimestamp) > minimumInterval) {
            onDebouncedClick(clickedView);
        }
    }

    public abstract void onDebouncedClick(View clickedView);
}
