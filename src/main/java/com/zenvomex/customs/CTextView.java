/*
 * Adds no behaviour to AppCompatTextView; having only the (Context, AttributeSet) constructor, it
 * is built through layout inflation.
 */
package com.zenvomex.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the old rows inflate; callers use it as a plain TextView.
 */
public class CTextView extends AppCompatTextView {

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
