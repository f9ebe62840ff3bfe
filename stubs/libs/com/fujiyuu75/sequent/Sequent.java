/*
 * Stand-in for the com.fujiyuu75 Sequent library, which no registry serves: only the members this
 * app calls.
 */
package com.fujiyuu75.sequent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Plays an entry animation on the children of a view group one after another: each child starts
 * the delay after the one before it and animates for the duration.
 */
public class Sequent {

    private final ViewGroup origin;
    private int duration;
    private int delay;
    private Animation animation;

    private Sequent(ViewGroup origin) {
        this.origin = origin;
    }

    public static Sequent origin(ViewGroup origin) {
        return new Sequent(origin);
    }

    public Sequent duration(int duration) {
        this.duration = duration;
        return this;
    }

    public Sequent delay(int delay) {
        this.delay = delay;
        return this;
    }

    /**
     * The context is unused in this stub, while the library loads the chosen animation through it.
     */
    public Sequent anim(Context context, Animation animation) {
        this.animation = animation;
        return this;
    }

    public void start() {
        for (int i = 0; i < origin.getChildCount(); i++) {
            View child = origin.getChildAt(i);
            if (animation == Animation.FADE_IN_DOWN) {
                child.setAlpha(0f);
                child.setTranslationY(-child.getResources().getDisplayMetrics().density * 20);
            }
            child.animate().alpha(1f).translationY(0f).setDuration(duration).setStartDelay((long) delay * i).start();
        }
    }
}
