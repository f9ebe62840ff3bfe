/*
 * Wraps an AlertDialog.Builder with chainable setters, then on show creates and displays the
 * dialog. It sets the light and normal typefaces on its message, title and buttons, and
 * right-aligns title and message. The setters only forward to the builder, so they must be called
 * before show. The dialog that show creates is kept so dismiss can close it, and the static
 * alignment helper can also be applied to other dialogs.
 */
package com.zenvomex.customs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.utils.FontHelper;

public class CAlertDialog
{
    Context context;

    private  AlertDialog.Builder builder;
    private  AlertDialog dialog;

    public CAlertDialog(Context context)
    {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }


    public CAlertDialog(Context context, String title, String message)
    {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
    }


    public CAlertDialog setTitle(CharSequence title)
    {
        builder.setTitle(title);

        return this;
    }


    public CAlertDialog setMessage(CharSequence message)
    {
        builder.setMessage(message);

        return this;
    }


    public CAlertDialog setCancelable(boolean cancelable)
    {
        builder.setCancelable(cancelable);

        return this;
    }


    public CAlertDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener)
    {
        builder.setPositiveButton(text, onClickListener);

        return this;
    }


    public CAlertDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener)
    {
        builder.setNegativeButton(text, onClickListener);

        return this;
    }


    public CAlertDialog setNeutralButton(CharSequence text, DialogInterface.OnClickListener onClickListener)
    {
        builder.setNeutralButton(text, onClickListener);

        return this;
    }


    public CAlertDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener)
    {
        builder.setOnCancelListener(onCancelListener);

        return this;
    }


    public CAlertDialog setView(View view)
    {
        builder.setView(view);

        return this;
    }


    public CAlertDialog show()
    {
        // Returns without creating a dialog when the host activity is finishing, so dialog keeps
        // its previous value, which is null on a first call.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return this;
        }
        dialog = builder.create();
        dialog.show();

        // Fonts are applied only after show, because the dialog's content views are installed when
        // it is first shown. The message view is null-checked because a dialog without a message
        // has none.
        TextView message = (TextView)dialog.getWindow().findViewById(android.R.id.message);
        if (message != null)
            message.setTypeface(FontHelper.getTypeface(FontType.Light, context));
        ((TextView)dialog.getWindow().findViewById(R.id.alertTitle)).setTypeface(FontHelper.getTypeface(FontType.Light, context));
        ((Button)dialog.getWindow().findViewById(android.R.id.button1)).setTypeface(FontHelper.getTypeface(FontType.Normal, context));
        ((Button)dialog.getWindow().findViewById(android.R.id.button2)).setTypeface(FontHelper.getTypeface(FontType.Normal, context));
        ((Button)dialog.getWindow().findViewById(android.R.id.button3)).setTypeface(FontHelper.getTypeface(FontType.Normal, context));

        // Alignment runs after show for the same reason: it looks up the title view of the shown
        // dialog.
        alignDialogRTL(dialog);

        return this;
    }


    /**
     * Closes the dialog made by the last show call, so it depends on show having created one.
     */
    public void dismiss()
    {
        dialog.dismiss();
    }


    /**
     * Expects the standard title view to be present; a dialog built without a message has no
     * message view, so only the title is aligned then.
     */
    public static void alignDialogRTL(Dialog dialog)
    {
        TextView message = (TextView)dialog.findViewById(android.R.id.message);
        if (message != null)
            message.setGravity(Gravity.RIGHT);

        TextView title = (TextView)dialog.getWindow().findViewById(R.id.alertTitle);
        title.setGravity(Gravity.RIGHT);
        // lp holds the title's parent row. That row is set to wrap its content and take right,
        // vertically centred gravity within its own container, which moves the whole row to the
        // right edge. The changed params are set back on it so the new layout takes effect.
        LinearLayout lp = (LinearLayout) title.getParent();
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)lp.getLayoutParams();
        linearLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        linearLayoutParams.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        lp.setLayoutParams(linearLayoutParams);
    }
}
