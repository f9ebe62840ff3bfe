/*
 * Contract an adapter signs to work with SWRecyclerView: the list asks it, row by row, which swipe
 * directions are allowed, and reports each finished swipe to it.
 */
package com.zenvomex.ui.custom.swipeablerv.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.ui.custom.swipeablerv.SWSnackBarDataProvider;

/**
 * An adapter whose rows can be swiped away in an SWRecyclerView: it tells the directions a row
 * may be swiped in and handles the swipe (removing the row, or keeping it).
 */
public interface SWAdapter {

    /**
     * Return 0 to make a row unswipeable.
     */
    int getSwipeDirs(RecyclerView.ViewHolder viewHolder);

    void onItemCleared(RecyclerView.ViewHolder viewHolder, int direction);

    String getSnackBarMessage(RecyclerView.ViewHolder viewHolder, int direction);

    String getUndoActionText(RecyclerView.ViewHolder viewHolder, int direction);

    void setSnackBarDataProvider(SWSnackBarDataProvider swSnackBarDataProvider);
}
