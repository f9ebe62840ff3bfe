/*
 * Extends Material's FlowLayout, which places children left to right and starts a new line when
 * the next one does not fit; each label becomes a TextView with a rounded light grey background.
 * Labels are set only through Configure, whose build call replaces all chips of the chosen cloud
 * at once.
 */
package com.zenvomex.ui.custom.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

/**
 * Shows labels as rounded chips that wrap onto as many lines as they need.
 */
public class ChipCloud extends FlowLayout {

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp between chips and between lines; on a screen of density 2 that is 8 pixels.
        int spacing = dp(4);
        setItemSpacing(spacing);
        setLineSpacing(spacing);
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast truncates it: 16 dp at density 1.33 gives
        // 21.28, stored as 21.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void setLabels(String[] labels, Typeface typeface) {
        // Old chips are removed first, so calling build again shows only the new labels.
        removeAllViews();
        for (String label : labels) {
            TextView chip = new TextView(getContext());
            chip.setText(label);
            chip.setTypeface(typeface);
            chip.setPadding(dp(12), dp(4), dp(12), dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(16));
            background.setColor(Color.LTGRAY);
            chip.setBackground(background);
            addView(chip);
        }
    }

    /**
     * Puts the given labels, in the given typeface, into the given chip cloud.
     */
    public static class Configure {
        private ChipCloud chipCloud;
        private String[] labels;
        private Typeface typeface;

        public Configure chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Configure typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /**
         * chipCloud and labels must be set before build; the typeface may be left null.
         */
        public void build() {
            chipCloud.setLabels(labels, typeface);
        }
    }
}
