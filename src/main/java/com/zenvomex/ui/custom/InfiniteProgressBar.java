/*
 * Lottie animation view that plays while visible and restarts playback from frame 70 at timed
 * intervals, using a runnable on the shared DelinoApplication.applicationHandler. Becoming visible
 * calls init. Becoming hidden, being detached, or being set GONE or INVISIBLE removes the pending
 * runnable, and the hidden case also cancels the animation.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvomex.application.DelinoApplication;

public class InfiniteProgressBar extends LottieAnimationView {

    /**
     * The runnable currently scheduled on the shared handler. Every removal path uses this
     * reference, so it must point at the most recently posted runnable.
     */
    private Runnable callback;


    public InfiniteProgressBar(Context c) {
        super(c);
    }

    public InfiniteProgressBar(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public InfiniteProgressBar(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        if (v == GONE || v == INVISIBLE) {
            onDetachedFromWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DelinoApplication.applicationHandler.removeCallbacks(callback);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) init();
        else {
            onDetachedFromWindow();
            DelinoApplication.applicationHandler.removeCallbacks(callback);
            cancelAnimation();
        }
    }


    /**
     * Each call removes the runnable posted by an earlier call before replacing the callback
     * reference.
     */
    public void init() {
        DelinoApplication.applicationHandler.removeCallbacks(callback);
        playAnimation();
        // Replay the animation loop from frame 70 periodically
        callback = new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;
                // The runnable reposts itself before replaying. After its first run at 12 seconds
                // it runs again at 21, 30, 39 seconds and so on until it is removed.
                DelinoApplication.applicationHandler.postDelayed(this, 9000);
                setMinFrame(70);
                pauseAnimation();
                playAnimation();
            }
        };
        DelinoApplication.applicationHandler.postDelayed(callback, 12000);
    }

}
