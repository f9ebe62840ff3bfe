/*
 * Adds no behaviour to LinearLayoutManager and only passes its constructor arguments through; the
 * short form gives a vertical, non-reversed layout.
 */
package com.zenvomex.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's linear layout manager for its lists.
 */
public class ConsistantLinearLayoutManager extends LinearLayoutManager {

    public ConsistantLinearLayoutManager(Context context) {
        super(context);
    }

    public ConsistantLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
