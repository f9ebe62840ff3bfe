/*
 * Declares one no-argument callback, AnimationStopped, for listeners to implement.
 */
package com.zenvomex.utils;

public interface OnAnimationStoppedListener {

    void AnimationStopped();
}
