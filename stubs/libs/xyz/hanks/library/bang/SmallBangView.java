/*
 * Stand-in for the xyz.hanks SmallBangView library, which no registry serves: only the members
 * this app calls.
 */
package xyz.hanks.library.bang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame around a like icon; the like animation marks it selected and pops it.
 */
public class SmallBangView extends FrameLayout {

    public SmallBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No burst of dots is drawn here, unlike the library's animation.
     */
    public void likeAnimation() {
        setSelected(true);
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
