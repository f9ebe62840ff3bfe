/*
 * Builds a dialog fragment from a notification's extras bundle and fills the title, content and
 * coupon views from it. instance stores the bundle as the fragment arguments, so it survives
 * re-creation and requireArguments finds it in onCreateView.
 */
package com.zenvomex.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.zenvomex.R;

/**
 * Shows a pushed message (the "message_title", "message_content" and "message_coupon" extras) over
 * the main screen; tapping the coupon copies it.
 */
public class MessageNotificationDialog extends DialogFragment {

    public static MessageNotificationDialog instance(Bundle extras) {
        MessageNotificationDialog dialog = new MessageNotificationDialog();
        dialog.setArguments(extras);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message_notification, container, false);
        // Throws if the dialog was created without arguments, so instance is the way to create it.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.dialogMessage_title)).setText(args.getString("message_title"));
        ((TextView) view.findViewById(R.id.dialogMessage_content)).setText(args.getString("message_content"));
        String coupon = args.getString("message_coupon");
        TextView code = view.findViewById(R.id.dialogMessage_code);
        // With no coupon key, the code view is hidden entirely. With a coupon, a tap puts the text
        // on the clipboard under the label "code" and shows a toast.
        if (coupon != null) {
            code.setText(coupon);
            code.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("code", coupon));
                Toast.makeText(getContext(), getString(R.string.coupon_code_copied), Toast.LENGTH_SHORT).show();
            });
        } else
            code.setVisibility(View.GONE);
        // The close button only dismisses the dialog; nothing is reported back to the host.
        view.findViewById(R.id.dialogMessage_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
