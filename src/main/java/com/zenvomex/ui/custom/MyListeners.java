/*
 * Callback interfaces for list item clicks (view, position, object) and delete taps (position).
 */
package com.zenvomex.ui.custom;

import android.view.View;

public class MyListeners {

    public interface RecyclerViewListener {
        void onItemClick(View view, int pos, Object object);
    }

    public interface DeleteInterface {
        void onClickOnDelete(int pos);
    }
}
