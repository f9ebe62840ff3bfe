/*
 * Global static slots for shared typefaces and the log tag; each Typeface field is null until some
 * code assigns it.
 */
package com.zenvomex.ui.base;

import android.graphics.Typeface;

public class Logic {

    public static Typeface FONT_NAME_BOLD;
    public static Typeface FONT_NAME_NORMAL;
    public static Typeface FONT_NAME_LIGHT;
    public static Typeface FONT_NAME_DELINO;

    public static String LOG_TAG = "ZENVOMEX_TAG";
}
