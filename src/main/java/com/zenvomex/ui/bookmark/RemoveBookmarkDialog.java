/*
 * Wraps CAlertDialog with an empty title and the removal question as its message; the negative
 * button is given no listener, and the ignored dialog and which arguments never reach the caller's
 * action.
 */
package com.zenvomex.ui.bookmark;

import android.content.Context;

import com.zenvomex.R;
import com.zenvomex.ui.custom.CAlertDialog;

/**
 * Asks before a bookmark is removed; the given action runs only on confirmation.
 */
public class RemoveBookmarkDialog extends CAlertDialog {

    public RemoveBookmarkDialog(Context context, Runnable onRemove) {
        super(context, "", context.getString(R.string.remove_bookmark_question));
        setPositiveButton(context.getString(R.string.remove_bookmark), (dialog, which) -> onRemove.run());
        setNegativeButton(context.getString(R.string.cancel), null);
    }
}
