/*
 * Image view that sizes itself from its width alone and forces a 1.6 to 1 width-to-height ratio.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FoodImageView extends AppCompatImageView {
    public FoodImageView(Context context) {
        super(context);
    }

    public FoodImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoodImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Both dimensions are measured from the width spec, and then the height is replaced. For
        // example, width 320 gives height 200, and width 321 gives 200.625, which the int cast
        // truncates to 200.
        super.onMeasure(widthSpec, widthSpec);
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();
        // Keep a 1.6:1 width to height ratio
        if ((double) measureWidth != 1.6 * measureHeight) {
            measureHeight = (int) ((double) measureWidth / 1.6);
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }
}
