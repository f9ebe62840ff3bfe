/*
 * Stand-in for the com.fujiyuu75 Sequent library, which no registry serves: only the members this
 * app calls.
 */
package com.fujiyuu75.sequent;

/**
 * The entry animations Sequent plays on each child.
 */
public enum Animation {
    FADE_IN_DOWN
}
