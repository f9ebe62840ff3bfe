/*
 * Wraps an AlertDialog.Builder in a chainable API in which each setter forwards its value to the
 * builder and returns this wrapper. show() then builds and displays the dialog and restyles its
 * message, title and three buttons with typefaces loaded from the app's font assets. Setters
 * change only the builder, so calling them after show() does not affect a dialog already on
 * screen.
 */
package com.zenvomex.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.zenvomex.R;

public class CAlertDialog{
    /**
     * Assigned only by show(), so it stays null until the dialog has been shown once.
     */
    AlertDialog dialog;
    Context context;
    AlertDialog.Builder builder;

    public CAlertDialog(Context context){
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }
    /**
     * Presets the title and message, which the setters below can still replace before show().
     */
    public CAlertDialog(Context context,String Title, String Message){
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setTitle(Title);
        builder.setMessage(Message);

    }

    public CAlertDialog setTitle(CharSequence title){
        builder.setTitle(title);
        return this;

    }

    public CAlertDialog setMessage(CharSequence message){
        builder.setMessage(message);
        return this;

    }
    public CAlertDialog setCancelable(boolean Cancelable){
        builder.setCancelable(Cancelable);
        return this;

    }
    public CAlertDialog setPositiveButton(CharSequence Title, DialogInterface.OnClickListener Listener){
        builder.setPositiveButton(Title, Listener);
        return this;

    }
    public CAlertDialog setNegativeButton(CharSequence Title, DialogInterface.OnClickListener Listener){
        builder.setNegativeButton(Title, Listener);
        return this;

    }
    public CAlertDialog setNeutralButton(CharSequence Title, DialogInterface.OnClickListener Listener){
        builder.setNeutralButton(Title, Listener);
        return this;

    }

    public CAlertDialog setOnCancelListener(DialogInterface.OnCancelListener OnCancelListener){
        builder.setOnCancelListener(OnCancelListener);
        return this;

    }

    /**
     * The views are looked up only after dialog.show() because the AlertDialog installs its
     * content views when it is first shown. Each view gets a new Typeface created from assets on
     * every call.
     */
    public CAlertDialog show(){
        dialog = builder.create();
        dialog.show();
        TextView message = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        // A window with no message view is skipped. The light font goes to the message and the
        // title, and the regular font goes to button1, button2 and button3, which are the
        // positive, negative and neutral buttons.
        if (message != null)
            message.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf"));
        ((TextView) dialog.getWindow().findViewById(R.id.alertTitle)).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf"));
        ((Button) dialog.getWindow().findViewById(android.R.id.button1)).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));
        ((Button) dialog.getWindow().findViewById(android.R.id.button2)).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));
        ((Button) dialog.getWindow().findViewById(android.R.id.button3)).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));

        return this;

    }


}
