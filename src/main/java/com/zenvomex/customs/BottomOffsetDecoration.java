/*
 * Adds a configurable bottom gap under only the last adapter item of a RecyclerView and clears
 * offsets on every other item.
 */
package com.zenvomex.customs;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mBottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        super();
        mBottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int dataSize = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // Compares against the adapter item count rather than the visible children, so with 5
        // items only position 4 gets the gap, and an empty list gets none.
        if (dataSize>0 && position == dataSize - 1) {
            outRect.set(0, 0, 0, mBottomOffset);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
