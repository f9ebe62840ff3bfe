/*
 * Font weights that FontHelper.getTypeface takes to choose a typeface.
 */
package com.zenvomex.customs;

public enum FontType
{
    Normal,
    Bold,
    Light
}
