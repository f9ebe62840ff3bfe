/*
 * Callback through which the image-source sheet reports gallery or camera; it extends Serializable
 * so it can be put into a fragment's arguments Bundle.
 */
package com.zenvomex.ui.editProfile;

import java.io.Serializable;

public interface DialogFeedback extends Serializable {
    int MODE_GALLERY = 12;
    int MODE_CAMERA = 14;

    void onSelectModeSelectPosition(int mode);
}
