/*
 * CardView that pulls each margin in by the padding the card adds beyond its content padding, so
 * that extra padding sits inside the space the margins would otherwise leave.
 */
package com.zenvomex.customs;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class NoPaddingCardView extends CardView {
    private boolean isFirst =true;
    public NoPaddingCardView(Context context) {
        super(context);
    }

    public NoPaddingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPaddingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Adjusts only the first margin params received, because the same params object can come
        // back through later calls and each pass would subtract again. For example, paddingBottom
        // 12, content padding 4 and bottomMargin 16 give a margin of 8.
        if (params instanceof MarginLayoutParams && isFirst) {
            isFirst=false;
            MarginLayoutParams lp = (MarginLayoutParams) params;
            lp.bottomMargin -= (getPaddingBottom() - getContentPaddingBottom());
            lp.leftMargin -= (getPaddingLeft() - getContentPaddingLeft());
            lp.rightMargin -= (getPaddingRight() - getContentPaddingRight());
            lp.topMargin -= (getPaddingTop() - getContentPaddingTop());
        }
        super.setLayoutParams(params);
    }
}
