package com.zenvomex.mvp;

import android.view.ViewGroup;

public interface OnDataLoad {
    void onLoadFinished(ViewGroup viewGroup);
}
