/*
 * Callback run when a load finishes, given the ViewGroup the load affected.
 */
package com.zenvomex.ui.base;

import android.view.ViewGroup;

public interface OnDataLoad {
    void onLoadFinished(ViewGroup viewGroup);
}
