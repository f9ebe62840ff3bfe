/*
 * Static helpers that read colors, strings and dimensions from resources and render bitmaps.
 * createBitmap decodes a drawable, then optionally resizes it and optionally tints it.
 * createBitmapFromText draws one line of text into a bitmap sized to that text's measured width
 * and font height.
 */
package com.zenvomex.customs.swipeablerv.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

public class ResourceUtils {

    /**
     * A tint of 0, which is fully transparent black, means the bitmap is left untinted, so that
     * color can never be applied as a tint.
     */
    public static final int NO_COLOR = 0;

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * resId is an index into typedArray. getString gives null when that attribute is unset, and
     * only in that case is the fallBackId string loaded.
     */
    public static String getString(Context context, TypedArray typedArray, int resId, @StringRes int fallBackId) {
        String text = typedArray.getString(resId);
        if (text == null)
            text = context.getString(fallBackId);
        return text;
    }

    public static float getDimension(Context context, @DimenRes int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static Bitmap createBitmap(Resources resources, @DrawableRes int drawableId,
                                      int tintColor, int height, int width) {
        Bitmap originalBitmap = BitmapFactory.decodeResource(resources, drawableId);
        Bitmap scaledBitmap = originalBitmap;
        // The bitmap is resized only when both sizes are nonzero and differ from the decoded size,
        // so a width of 0 keeps the original. Passing false skips bilinear filtering.
        if (width != 0 && height != 0 && (originalBitmap.getHeight() != height || originalBitmap.getWidth() != width)) {
            scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, false);
        }

        if (tintColor != NO_COLOR) {
            // Canvas needs a mutable bitmap, so the tint is drawn onto an ARGB_8888 copy.
            Bitmap coloredBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            // SRC_IN keeps each pixel's alpha but replaces its color with tintColor, so the shape
            // stays and becomes a single color.
            ColorFilter filter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);
            Canvas canvas = new Canvas(coloredBitmap);
            canvas.drawBitmap(coloredBitmap, 0, 0, paint);
            return coloredBitmap;
        } else return scaledBitmap;
    }

    public static Bitmap createBitmapFromText(String text, float textSize, int textColor, Typeface textTypeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(textTypeface);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.5f); // round
        // For example, ascent -30 and descent 8 give a baseline of 30 and a height of (int)(38.5)
        // = 38. An empty string measures 0 wide, and Bitmap.createBitmap rejects a zero width.
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }
}
