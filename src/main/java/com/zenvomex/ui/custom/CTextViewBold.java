/*
 * Both constructors apply the bold font right after the superclass sets the view up, so inflated
 * and code-built instances look the same.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvomex.utils.FontUtils;

/**
 * Text view in the app's bold font.
 */
public class CTextViewBold extends AppCompatTextView {

    public CTextViewBold(Context context) {
        super(context);
        FontUtils.setTo(context, this, FontType.Bold);
    }

    public CTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils.setTo(context, this, FontType.Bold);
    }
}
