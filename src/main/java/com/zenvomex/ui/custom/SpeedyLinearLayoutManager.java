/*
 * LinearLayoutManager whose smoothScrollToPosition moves at a fixed time per inch of screen. Each
 * call builds a new LinearSmoothScroller, points it at the position and starts it. The three
 * constructors pass straight through to the parent.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Time in milliseconds to scroll one inch. It is divided by screen density to get a per-pixel
     * time.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates unchanged to the parent, which works out the scroll direction from the
                // attached layout manager.
                return super.computeScrollVectorForPosition(targetPosition);
            }

            //This returns the milliseconds it takes to scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: at densityDpi 400 this gives 100 / 400 = 0.25 ms per pixel, so 1000
                // pixels take 250 ms. On any density one inch takes 100 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        // The target must be set before startSmoothScroll; the scroller uses it to know where to
        // stop.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
