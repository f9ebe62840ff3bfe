/*
 * Holds string constants shared across the app; code compares against or looks up these exact
 * texts, so changing a value changes what it matches.
 */
package com.zenvomex.utils;

public class ConstantStrings {
    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";
    /**
     * Name of the Typeface field that FontsOverride replaces.
     */
    public static final String MONOSPACE = "MONOSPACE";
    /**
     * The messages the server answers for an accepted order.
     */
    public static final String ACCEPTED = "accepted";
    public static final String ACCEPTED_AN = "accepted an";
}
