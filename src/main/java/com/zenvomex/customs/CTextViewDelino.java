/*
 * Text view that sets the icon font when constructed and shows Western digits as Persian digits.
 * Each constructor loads the font into the shared static Logic.FONT_NAME_DELINO only if it is
 * still null and otherwise reuses it. setText rewrites digits in plain text before passing it on.
 */
package com.zenvomex.customs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenvomex.mvp.Logic;

public class CTextViewDelino extends AppCompatTextView
{
    public CTextViewDelino(Context context)
    {
        super(context);

        boolean isInEditMode = isInEditMode();

        // Loaded lazily, so later views share the same Typeface object instead of reading the
        // asset again.
        if (Logic.FONT_NAME_DELINO == null)
            Logic.FONT_NAME_DELINO = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");

        setTypeface(Logic.FONT_NAME_DELINO);
    }


    public CTextViewDelino(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Only this constructor, the one used when inflating from layout XML, swallows failures.
        // If the font cannot be loaded, the view keeps its default typeface instead of breaking
        // inflation.
        try
        {
            boolean isInEditMode = isInEditMode();

            if (Logic.FONT_NAME_DELINO == null)
                Logic.FONT_NAME_DELINO = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");

            setTypeface(Logic.FONT_NAME_DELINO);
        }
        catch (Exception ex)
        {}
    }


    public CTextViewDelino(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        boolean isInEditMode = isInEditMode();

        if (Logic.FONT_NAME_DELINO == null)
            Logic.FONT_NAME_DELINO = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");

        setTypeface(Logic.FONT_NAME_DELINO);
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type)
    {
        boolean isInEditMode = isInEditMode();

        // Null and SpannableString values pass through untouched, since rewriting through toString
        // would drop their spans. Other text has each ASCII digit replaced, so "Order 2048"
        // becomes "Order ۲۰۴۸".
        if (text == null || text instanceof SpannableString)
            super.setText(text, type);
        else
            super.setText(
                    text.toString()
                    .replace("0", "۰")
                    .replace("1", "۱")
                    .replace("2", "۲")
                    .replace("3", "۳")
                    .replace("4", "۴")
                    .replace("5", "۵")
                    .replace("6", "۶")
                    .replace("7", "۷")
                    .replace("8", "۸")
                    .replace("9", "۹")
                , type);
    }
}
