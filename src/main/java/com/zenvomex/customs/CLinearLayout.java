/*
 * Linear layout that limits its own width to a number stored in its view tag, by rewriting the
 * width spec before the normal LinearLayout measurement runs.
 */
package com.zenvomex.customs;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CLinearLayout extends LinearLayout {

    public CLinearLayout(Context context) {
        super(context);
    }

    public CLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view's tag holds the maximum width; a missing or non-numeric tag leaves the spec unchanged
        try {
            int maxWIdth = Integer.parseInt(getTag().toString());

            // A tag of zero or below turns the limit off.
            if (maxWIdth > 0) {
                int size = View.MeasureSpec.getSize(widthMeasureSpec);
                // When the parent leaves the width unspecified, the limit becomes the size.
                // Otherwise the smaller value wins: a 900px spec with tag "600" gives 600, and a
                // 400px spec gives 400.
                int newSize = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                        ? maxWIdth : Math.min(size, maxWIdth);
                // AT_MOST lets the layout come out narrower than the limit, even when the parent
                // asked for an exact width.
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(newSize, View.MeasureSpec.AT_MOST);
            }
        }catch (Exception ex){

        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
