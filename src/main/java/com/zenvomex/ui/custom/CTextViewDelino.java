/*
 * Text view that renders in the bundled asset font and converts ASCII digits in plain text before
 * display. All three constructors share one Typeface cached in the static Logic.FONT_NAME_DELINO.
 * It is created from fonts/delino_icon.ttf only while that field is null, so later views reuse it.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvomex.ui.base.Logic;

import java.io.Serializable;

public class CTextViewDelino extends AppCompatTextView implements Serializable {

    public CTextViewDelino(Context context) {
        super(context);
        if (Logic.FONT_NAME_DELINO == null) {
            Logic.FONT_NAME_DELINO = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");
        }
        setTypeface(Logic.FONT_NAME_DELINO);
    }

    public CTextViewDelino(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In this XML constructor any exception while loading or applying the font is caught and
        // ignored, and the view keeps its default typeface.
        try {
            if (Logic.FONT_NAME_DELINO == null)
                Logic.FONT_NAME_DELINO = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");
            setTypeface(Logic.FONT_NAME_DELINO);
        } catch (Exception e) {
        }
    }

    /**
     * Returning false lets the framework apply alpha changes without an offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public CTextViewDelino(Context context,
                           AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        if (Logic.FONT_NAME_DELINO == null) {
            Logic.FONT_NAME_DELINO = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");
        }
        setTypeface(Logic.FONT_NAME_DELINO);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A SpannableString passes through unchanged and keeps its spans. Any other CharSequence
        // goes through toString, so spans on other types are dropped. For example, "Total 250"
        // becomes "Total ۲۵۰".
        if (text == null || text instanceof SpannableString) {
            super.setText(text, type);
        } else {
            // Show digits as Persian numerals
            String finalText = text.toString().replace("0", "۰")
                    .replace("1", "۱")
                    .replace("2", "۲")
                    .replace("3", "۳")
                    .replace("4", "۴")
                    .replace("5", "۵")
                    .replace("6", "۶")
                    .replace("7", "۷")
                    .replace("8", "۸")
                    .replace("9", "۹");

            super.setText(finalText, type);
        }

    }
}
