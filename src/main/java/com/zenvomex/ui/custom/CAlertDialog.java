/*
 * Wraps an AppCompat AlertDialog builder so callers can chain a title, message, buttons and a
 * custom view, then shows the dialog with app fonts and right-aligned text. The setters only
 * record values on the builder. show creates and displays the dialog, restyles the title, the
 * message and the three standard buttons, and finishes with alignDialogRTL. The dialog field is
 * assigned only by a show that gets past the finishing check, so dismiss depends on such a call
 * having run first.
 */
package com.zenvomex.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvomex.R;
import com.zenvomex.utils.FontUtils;

public class CAlertDialog {

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    protected boolean isForce = false;
    Context context;


    public CAlertDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public CAlertDialog(Context context, String title, String message) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
    }

    public CAlertDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public CAlertDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public CAlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public CAlertDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public CAlertDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public CAlertDialog setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    public CAlertDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    public CAlertDialog setView(View view) {
        builder.setView(view);
        return this;
    }

    public CAlertDialog show() {
        // No dialog is created when the host activity is already finishing, and the method still
        // returns this for chaining.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        dialog = builder.create();
        dialog.show();
        // The window views are looked up only after dialog.show, since AlertDialog builds its
        // content when it is first shown.
        Window w = dialog.getWindow();
        // The message and title get the Light face and the buttons the Normal face. button1,
        // button2 and button3 are the positive, negative and neutral buttons.
        Typeface typeface = FontUtils.getTypeface(FontType.Light, context);
        TextView messageView = (TextView) w.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setTypeface(typeface);
        }
        ((TextView) w.findViewById(R.id.alertTitle)).setTypeface(typeface);
        typeface = FontUtils.getTypeface(FontType.Normal, context);
        ((Button) w.findViewById(android.R.id.button1)).setTypeface(typeface);
        ((Button) w.findViewById(android.R.id.button2)).setTypeface(typeface);
        ((Button) w.findViewById(android.R.id.button3)).setTypeface(typeface);
        alignDialogRTL(dialog);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Precondition: the dialog must already be shown and its window must contain R.id.alertTitle,
     * because the title view and its parent layout are required below.
     */
    public static void alignDialogRTL(Dialog dialog) {
        TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setGravity(Gravity.RIGHT);
        }
        Window window = dialog.getWindow();
        TextView titleView = (TextView) window.findViewById(R.id.alertTitle);
        titleView.setGravity(Gravity.RIGHT);
        // The title's parent must be a LinearLayout whose layout params are LinearLayout params,
        // since both are cast. Shrinking it to wrap content lets the right gravity move the whole
        // title row to the right edge.
        LinearLayout titleContainer = (LinearLayout) titleView.getParent();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleContainer.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        titleContainer.setLayoutParams(layoutParams);
    }

    public CAlertDialog setIsForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }
}
