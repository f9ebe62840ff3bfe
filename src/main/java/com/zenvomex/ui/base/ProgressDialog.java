/*
 * Builds a dialog fragment whose only content is a platform ProgressBar; the gravity given to
 * newInstance travels in the fragment arguments and is applied to the window when the dialog is
 * created.
 */
package com.zenvomex.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A spinning progress indicator in a dialog window placed at the gravity it was made with; the
 * screens show and dismiss it through Utilities.showProgressBar and dismissProgressBar.
 */
public class ProgressDialog extends DialogFragment {

    private static final String GRAVITY = "gravity";

    /**
     * Keeping gravity in the arguments rather than in a field lets the fragment manager recreate
     * the dialog with the same placement.
     */
    public static ProgressDialog newInstance(int gravity) {
        ProgressDialog dialog = new ProgressDialog();
        Bundle args = new Bundle();
        args.putInt(GRAVITY, gravity);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        // A transparent window background leaves only the spinner visible, with no dialog frame
        // around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(requireArguments().getInt(GRAVITY));
        return dialog;
    }
}
