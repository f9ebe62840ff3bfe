/*
 * Groups two callback interfaces: one for a tapped list item with its view, position and item, and
 * one for delete taps by position.
 */
package com.zenvomex.helpers;

import android.view.View;

public class MyListeners {
    public interface RecyclerViewListener {
        void onItemClick(View v, int position, Object item);
    }
    public interface DeleteInterface {
        void onClickOnDelete(int position);
    }
}
