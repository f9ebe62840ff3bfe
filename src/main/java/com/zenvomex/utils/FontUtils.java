/*
 * Loads the app's three font weights from assets, picking the Persian font files when
 * DelinoApplication.Language is "fa" and OpenSans otherwise, and keeps them in Logic's static
 * fields. Each weight remembers the language it was loaded for and is reloaded only when the
 * language has changed. The setTo helpers and changeTabsFont apply those typefaces to views;
 * boldString builds text with bold parts.
 */
package com.zenvomex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.ui.base.Logic;
import com.zenvomex.ui.custom.FontType;

/**
 * Caches typefaces in Logic and reloads them when the app language changes.
 */
public class FontUtils {

    // language the cached fonts were last loaded for
    private static String fontLanguesge_Normal = "fa", fontLanguesge_Light =
            "fa", fontLanguesge_Bold = "fa";

    /**
     * type must not be null, because a switch on a null enum throws NullPointerException; a
     * FontType other than Light, Bold and Normal returns null.
     */
    public static Typeface getTypeface(FontType type, Context context) {

        Typeface typeface = null;
        switch (type) {

            case Light:

                // The Light case checks its own language field.
                if ((Logic.FONT_NAME_LIGHT == null) || !fontLanguesge_Light.equals(DelinoApplication.Language)) {

                    if (DelinoApplication.Language.equals("fa")) {
                        Logic.FONT_NAME_LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
                    } else {
                        Logic.FONT_NAME_LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Light.ttf");
                    }
                }
                // Written even when nothing was reloaded, so this field always holds the language
                // of the last Light request.
                fontLanguesge_Light = DelinoApplication.Language;
                typeface = Logic.FONT_NAME_LIGHT;
                break;
            case Bold:
                // Example: Bold was loaded while Language was "fa" and Language is now "en", so
                // fontLanguesge_Bold ("fa") differs, OpenSans_Semibold is loaded and the field
                // becomes "en"; the next Bold call with "en" returns the cached typeface.
                if ((Logic.FONT_NAME_BOLD == null) || !fontLanguesge_Bold.equals(DelinoApplication.Language)) {
                    if (DelinoApplication.Language.equals("fa")) {
                        Logic.FONT_NAME_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");

                    } else {
                        Logic.FONT_NAME_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Semibold.ttf");

                    }

                }
                fontLanguesge_Bold = DelinoApplication.Language;
                typeface = Logic.FONT_NAME_BOLD;
                break;
            case Normal:

                // The fields start at "fa", so the first call in another language reloads even if
                // a typeface is already cached.
                if ((Logic.FONT_NAME_NORMAL == null) || !fontLanguesge_Normal.equals(DelinoApplication.Language)) {
                    if (DelinoApplication.Language.equals("fa")) {
                        Logic.FONT_NAME_NORMAL = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
                    } else {
                        Logic.FONT_NAME_NORMAL = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Regular.ttf");
                    }
                }
                fontLanguesge_Normal = DelinoApplication.Language;
                typeface = Logic.FONT_NAME_NORMAL;
                break;

        }

        // Each case updates only the language field of the type it loaded.
        return typeface;
    }

    public static void setTo(Context context, Class<? extends TextView> textViewClass, FontType type) {

        // Casts the Class object itself, not a view instance.
        TextView v = textViewClass.cast(textViewClass);
        Typeface t = FontUtils.getTypeface(type, context);
        v.setTypeface(t);
    }

    /**
     * Fetches through getTypeface, so a change of language is picked up here without any extra
     * step.
     */
    public static void setTo(Context context, TextView customNormalTextView, FontType type) {

        Typeface t = FontUtils.getTypeface(type,
                context);
        customNormalTextView.setTypeface(t);
    }
    /**
     * With no type given, Light is used.
     */
    public static void setTo(Context context,TextView customNormalTextView) {
        // Uses the Light weight; changeTabsFont depends on this overload.
        Typeface t = FontUtils.getTypeface(FontType.Light,
                context);
        customNormalTextView.setTypeface(t);
    }

    /**
     * Sets the light typeface on the title of every tab; call it after the tabs are created.
     */
    public static void changeTabsFont(TabLayout tabLayout, Context context) {
        // Assumes the tab layout's first child is the strip of tabs and that each tab is a
        // ViewGroup; any other structure fails with a ClassCastException.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(j);
            for (int i = 0; i < tab.getChildCount(); i++) {
                View child = tab.getChildAt(i);
                // Only direct TextView children of each tab are restyled; text nested deeper keeps
                // its font.
                if (child instanceof TextView)
                    setTo(context, (TextView) child);
            }
        }
    }

    /**
     * The text with the first occurrence of each given part in bold.
     */
    public static SpannableStringBuilder boldString(String text, String... boldParts) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String part : boldParts) {
            // Searches the original string, so every part is located in the unstyled text.
            // Example: "Order 12 ready" with part "12" sets bold from 6 to 8.
            int start = text.indexOf(part);
            // An empty part is skipped because indexOf("") returns 0 and would add an empty span;
            // a part that is not found gives -1 and is skipped too.
            if (start >= 0 && !part.isEmpty())
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
