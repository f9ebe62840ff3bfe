/*
 * Bottom sheet offering two choices, gallery or camera, and reporting the pick to a
 * DialogFeedback. getInstance stores the listener in the fragment arguments, onCreate reads it
 * back, and onCreateDialog inflates the layout and binds the click handler through ButterKnife. A
 * click sends MODE_GALLERY or MODE_CAMERA and dismisses the sheet, and onDestroyView releases the
 * binding made in onCreateDialog.
 */
package com.zenvomex.ui.editProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

public class DialogImageMode extends BottomSheetDialogFragment implements Serializable {

    private DialogFeedback feedback;
    private Unbinder unbinder;

    public DialogImageMode() {
    }

    /**
     * Instances should come from here: onCreate reads the listener from the "listener" argument,
     * and getArguments() is null for a fragment built with the bare constructor.
     */
    public static DialogImageMode getInstance(DialogFeedback feedback) {
        DialogImageMode dialogImageMode = new DialogImageMode();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listener", feedback);
        dialogImageMode.setArguments(bundle);
        return dialogImageMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is read back from the Bundle rather than held directly, so it is available
        // again when the system recreates the fragment from its saved arguments.
        feedback = (DialogFeedback) getArguments().getSerializable("listener");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_sheet_select_image, null);
        // The Unbinder is kept so onDestroyView can detach the click listeners set up by this
        // bind.
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Both rows share this handler; the view id picks the mode, and the sheet is dismissed only
     * after the listener has been called.
     */
    @OnClick({R.id.dialogSelectImage_relGallery, R.id.dialogSelectImage_relCamera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogSelectImage_relCamera:
                feedback.onSelectModeSelectPosition(DialogFeedback.MODE_CAMERA);
                dismiss();
                break;
            case R.id.dialogSelectImage_relGallery:
                feedback.onSelectModeSelectPosition(DialogFeedback.MODE_GALLERY);
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException if it runs a second time for the same binding.
        unbinder.unbind();
    }
}
