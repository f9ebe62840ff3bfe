package com.zenvomex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.FontType;
import com.zenvomex.mvp.Logic;

/**
 * Caches typefaces in Logic and reloads them when the app language changes.
 */
public class FontHelper {

    // language the cached fonts were last loaded for
    private static String fontLanguesge_Normal = "fa", fontLanguesge_Light =
            "fa", fontLanguesge_Bold = "fa";

    public static Typeface getTypeface(FontType type, Context context) {

        Typeface typeface = null;
        switch (type) {

            case Light:

                // The Light case checks the Normal language field. This still works because all
                // three fields are set to the same value after every call.
                if ((Logic.FONT_NAME_LIGHT == null) || !fontLanguesge_Normal.equals(DelinoApplication.Languesge)) {

                    if (DelinoApplication.Languesge.equals("fa")) {
                        Logic.FONT_NAME_LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
                    } else {
                        Logic.FONT_NAME_LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Light.ttf");
                    }
                }
                typeface = Logic.FONT_NAME_LIGHT;
                break;
            case Bold:
                if ((Logic.FONT_NAME_BOLD == null) || !fontLanguesge_Bold.equals(DelinoApplication.Languesge)) {
                    if (DelinoApplication.Languesge.equals("fa")) {
                        Logic.FONT_NAME_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf");

                    } else {
                        Logic.FONT_NAME_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Semibold.ttf");

                    }

                }
                typeface = Logic.FONT_NAME_BOLD;
                break;
            case Normal:

                if ((Logic.FONT_NAME_NORMAL == null) || !fontLanguesge_Light.equals(DelinoApplication.Languesge)) {
                    if (DelinoApplication.Languesge.equals("fa")) {
                        Logic.FONT_NAME_NORMAL = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
                    } else {
                        Logic.FONT_NAME_NORMAL = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Regular.ttf");
                    }
                }
                typeface = Logic.FONT_NAME_NORMAL;
                break;

        }

        // All three fields are updated together, whichever type was asked for.
        fontLanguesge_Bold = DelinoApplication.Languesge;
        fontLanguesge_Normal = DelinoApplication.Languesge;
        fontLanguesge_Light = DelinoApplication.Languesge;
        return typeface;
    }

    public static void setTo(Context context, Class<? extends TextView> textViewClass, FontType type) {

        // Casts the Class object itself, not a view instance.
        TextView v = textViewClass.cast(textViewClass);
        Typeface t = FontHelper.getTypeface(type, context);
        v.setTypeface(t);
    }

    public static void setTo(Context context, TextView customNormalTextView, FontType type) {

        Typeface t = FontHelper.getTypeface(type,
                context);
        customNormalTextView.setTypeface(t);
    }
    /**
     * With no type given, Light is used.
     */
    public static void setTo(Context context,TextView customNormalTextView) {
        Typeface t = FontHelper.getTypeface(FontType.Light,
                context);
        customNormalTextView.setTypeface(t);
    }


}
