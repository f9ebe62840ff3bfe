/*
 * Hands each swipe decision to the SWAdapter through an ItemTouchHelper. Dragging is disabled, the
 * adapter picks each row's directions, and after a swipe the adapter acts before the row is
 * refreshed.
 */
package com.zenvomex.ui.custom.swipeablerv.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.ui.custom.swipeablerv.adapter.SWAdapter;

/**
 * RecyclerView whose rows can be swiped; the swipe goes to the SWAdapter, and a row the adapter
 * keeps slides back into place.
 */
public class SWRecyclerView extends RecyclerView {

    public SWRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds and attaches a new helper. swipeDirs only seeds the callback, since
     * getSwipeDirs below answers for every row.
     */
    public void setupSwipeToDismiss(SWAdapter swAdapter, int swipeDirs) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, swipeDirs) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                return swAdapter.getSwipeDirs(viewHolder);
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
                swAdapter.onItemCleared(viewHolder, direction);
                // Read after onItemCleared. If the adapter removed the row, or reloaded all data,
                // the holder reports NO_POSITION and nothing is refreshed; a kept row is rebound
                // and redrawn in place.
                int position = viewHolder.getAdapterPosition();
                if (position != NO_POSITION && getAdapter() != null)
                    getAdapter().notifyItemChanged(position);
            }
        }).attachToRecyclerView(this);
    }
}
