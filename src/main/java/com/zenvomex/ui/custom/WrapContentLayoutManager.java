/*
 * Passes its three arguments straight to LinearLayoutManager and adds nothing; any change to
 * measuring would go in an override here.
 */
package com.zenvomex.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager for the nested home lists, which measure to their content
 * (LinearLayoutManager auto-measures wrap_content).
 */
public class WrapContentLayoutManager extends LinearLayoutManager {

    public WrapContentLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
