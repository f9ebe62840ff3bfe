/*
 * Resolves colors, dimensions and styled-attribute strings from resources, and renders a text
 * string into a bitmap sized to fit it exactly. Each method is static and independent, so callers
 * can use any of them without setup.
 */
package com.zenvomex.ui.custom.swipeablerv.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * Utility class for operations with resources.
 */
public class ResourceUtils {

    /**
     * Zero as an ARGB color int is fully transparent black.
     */
    public static final int NO_COLOR = 0;

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getString(Context context, TypedArray a, int stringId, int defaultStringId) {
        String name = a.getString(stringId);
        // TypedArray.getString returns null when the attribute was not set in XML, so the string
        // resource defaultStringId is returned instead.
        return (name == null) ? context.getString(defaultStringId) : name;
    }

    public static float getDimension(Context context, @DimenRes int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    public static Bitmap createBitmapFromText(String text, float textSize, int textColor,
                                              Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);

        // The baseline sits at minus the ascent so the tallest glyph touches y = 0; an ascent of
        // -30 gives a baseline of 30.
        float baseline = -paint.ascent(); // ascent() is negative
        // Adding 0.5 before the int cast rounds a positive width to nearest, e.g. 40.6 becomes 41;
        // empty text measures 0, and createBitmap rejects a zero width.
        int width = (int) (paint.measureText(text) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        // ARGB_4444 keeps an alpha channel, so pixels outside the glyphs stay transparent.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);

        return image;
    }


}
