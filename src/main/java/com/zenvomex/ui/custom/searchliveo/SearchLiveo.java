/*
 * A plain FrameLayout with only the XML constructor; the fixed request code lets the speech
 * input's activity result be told apart from other results.
 */
package com.zenvomex.ui.custom.searchliveo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The search bar container of the restaurant screen; its request code marks the answer of the
 * voice search the screens start.
 */
public class SearchLiveo extends FrameLayout {

    public static final int REQUEST_CODE_SPEECH_INPUT = 7777;

    public SearchLiveo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
