/*
 * Debounces filtering: each call cancels the pending filter run and schedules a new one, so only
 * the text present once typing stops for the delay is filtered.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field that filters its suggestions only after typing has paused for the
 * auto-complete delay.
 */
public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * In milliseconds; 750 unless setAutoCompleteDelay changes it, which affects only later
     * keystrokes.
     */
    private int autoCompleteDelay = 750;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCompleteDelay(int autoCompleteDelay) {
        this.autoCompleteDelay = autoCompleteDelay;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Passing null removes every pending callback of this handler, which only ever holds the
        // filter run; typing two letters 200 ms apart filters once, 750 ms after the second.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> super.performFiltering(text, keyCode), autoCompleteDelay);
    }
}
