/*
 * Shows a view by scaling it on both axes from zero to full size over the given number of
 * milliseconds.
 */
package com.zenvomex.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimationUtil {

    public static void bounceIn(View view, int duration) {

        final ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0, 1),
                PropertyValuesHolder.ofFloat("scaleY", 0, 1));

        animation.setDuration(duration);
        // The view is made visible just before starting, so it first appears at scale zero and
        // then grows.
        view.setVisibility(View.VISIBLE);
        animation.start();
    }

}
