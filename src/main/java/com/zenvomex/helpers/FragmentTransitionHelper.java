/*
 * Starts another activity with a shared-element scene transition from the current activity. The
 * given ImageView is animated into the new screen under its own transition name.
 */
package com.zenvomex.helpers;

import android.app.Activity;
import android.content.Intent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import android.widget.ImageView;

public class FragmentTransitionHelper {



    public static void Transition(final Activity start, final Class<?> end, ImageView imageView)
    {
        final Intent intent = new Intent(start, end);
        // The target activity needs a view with the same transition name for the image to animate
        // across. The intent carries no extras.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(start, imageView, ViewCompat.getTransitionName(imageView));
        start.startActivity(intent, options.toBundle());
    }
}
