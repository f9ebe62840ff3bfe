/*
 * Intercepts selection changes and moves either end that falls inside the prefix to the prefix's
 * end, calling setSelection again, which comes back here with both ends in bounds.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text whose fixed beginning can't be selected: the cursor and selection are kept after it.
 */
public class UnselectableEditText extends AppCompatEditText {

    private String begining;

    public UnselectableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBegining(String begining) {
        this.begining = begining;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The limit is clamped to the text length, and a null prefix means no limit; with a
        // 3-character prefix, a selection of 1 to 5 becomes 3 to 5.
        int min = begining == null ? 0 : Math.min(begining.length(), length());
        if (selStart < min || selEnd < min)
            setSelection(Math.max(selStart, min), Math.max(selEnd, min));
        else
            super.onSelectionChanged(selStart, selEnd);
    }
}
