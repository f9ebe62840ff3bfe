/*
 * A Picasso transformation that scales a bitmap so its width is maxWidth for landscape images, or
 * its height is maxHeight otherwise, keeping the aspect ratio.
 */
package com.zenvomex.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransformUtils implements Transformation {

    private final int maxWidth, maxHeight;

    public BitmapTransformUtils(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth = 0, targetHeight = 0;

        // Square images take the height branch, and images smaller than the bounds are scaled up.
        if (source.getWidth() > source.getHeight()) {
            //landscape
            targetWidth = maxWidth;
            // For example, a 2000x1000 image with maxWidth 800 becomes 800x400. The int cast drops
            // any fractional part.
            targetHeight = (int) (targetWidth * ((double) source.getHeight() / (double) source.getWidth()));
        } else {
            //portrait
            targetHeight = maxHeight;
            targetWidth = (int) (targetHeight * ((double) source.getWidth() / (double) source.getHeight()));
        }

        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Picasso uses this key to tell apart cached results made with different size bounds.
        return maxWidth + "x" + maxHeight;
    }

}
