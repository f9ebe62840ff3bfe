/*
 * Replaces one of Typeface's static default typefaces with a font loaded from the app's assets, by
 * writing the named static field through reflection.
 */
package com.zenvomex.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class FontsOverride {

    /**
     * Replaces the static Typeface field of the given name (e.g. "MONOSPACE") with the font from
     * the assets, so views using that typeface show the font.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // The asset is loaded before the field is looked up, so a missing font file fails here
        // even when the field name is right.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The null receiver is how a static field is written; only this one field changes, and
            // views that read it afterwards get the new font.
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A wrong field name or a blocked write prints the stack trace and leaves the default
            // typeface unchanged.
            e.printStackTrace();
        }
    }
}
