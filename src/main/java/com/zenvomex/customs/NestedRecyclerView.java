/*
 * RecyclerView that decides touch interception itself. It records where a gesture starts on the
 * down event. On every later event it takes the gesture only when movement is mostly vertical, and
 * the start and move fields carry that state between calls.
 */
package com.zenvomex.customs;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class NestedRecyclerView extends RecyclerView {
    float startX;
    float startY;
    boolean isScrolling;
    float moveX = 0;
    float moveY = 0;
    boolean swipingVertically;

    public NestedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // Debug logging of each event seen, along with the current scroll state.
        Log.d("SLOPE-ACTION", Integer.toString(e.getAction()));
        Log.d("SLOPE-STATE", Float.toString(getScrollState()));
        Log.d("SLOPE-X", Float.toString(e.getX()));
        Log.d("SLOPE-Y", Float.toString(e.getY()));
        Log.d("SLOPE-SW", Boolean.toString(swipingVertically));

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
            // While a fling is settling, the down event is not intercepted, so it still reaches
            // the child under the finger.
            if (getScrollState() == SCROLL_STATE_SETTLING) {
                return false;
            } else {
                return super.onInterceptTouchEvent(e);
            }
        } else {
            moveX = e.getX();
            moveY = e.getY();
            // Distances are in pixels from the down point. Moving 20 down and 10 sideways is
            // intercepted, while 20 down with 30 sideways, or only 10 down, is left to the
            // children.
            if (Math.abs(moveY - startY) > 15 && Math.abs(moveX - startX) < 25) {
                return true;
            } else {
                isScrolling = true;
                return false;
            }
        }
    }

}
