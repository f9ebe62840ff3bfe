/*
 * Button whose typeface is chosen once, at construction, from its tag, through the ChangeFont step
 * that every constructor runs.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zenvomex.utils.FontUtils;

public class CAppCompatButtonDelino extends AppCompatButton {

    public CAppCompatButtonDelino(Context context) {
        super(context);
        ChangeFont();
    }

    public CAppCompatButtonDelino(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChangeFont();
    }

    public CAppCompatButtonDelino(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ChangeFont();
    }

    private void ChangeFont() {
        // A tag set in XML is already readable here because the View constructor reads
        // android:tag. No tag or the tag "Delino" loads the asset font fonts/delino_icon.ttf as a
        // new Typeface for each button, "Persian" delegates to FontUtils.setTo, and any other tag
        // keeps the default face.
        if (getTag() == null) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/delino_icon.ttf"));
            return;
        }
        String tag = getTag().toString();
        if (tag.equals("Persian")) {
            FontUtils.setTo(getContext(), this);
            return;
        }
        if (tag.equals("Delino")) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/delino_icon.ttf"));
        }
    }
}
