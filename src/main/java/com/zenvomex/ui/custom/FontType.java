/*
 * Typeface weights requested from FontUtils.getTypeface; CAlertDialog uses Light and Normal.
 */
package com.zenvomex.ui.custom;

public enum FontType {
    Normal, Bold, Light
}
