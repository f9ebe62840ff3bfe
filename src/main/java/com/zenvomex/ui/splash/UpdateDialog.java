/*
 * Shows an update prompt on top of CAlertDialog for SplashActivity. The button layout is inflated
 * and bound each time the dialog is shown. The decline button reads exit or no depending on the
 * inherited isForce flag. Declining either ends the process (forced) or returns control to
 * SplashActivity through checkGuid. The two store actions open a link from string resources and
 * then finish the activity.
 */
package com.zenvomex.ui.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.ui.custom.CAlertDialog;

public class UpdateDialog extends CAlertDialog {

    private SplashActivity activity;
    @BindView(R.id.no)
    TextView textview;

    /**
     * Called from show, so the label reflects isForce at display time; textview exists only after
     * ButterKnife.bind, which must come before setText.
     */
    private void init(Activity aac) {
        LayoutInflater inflater = (LayoutInflater) aac.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_buttons,null);
        ButterKnife.bind(this, view);
        textview.setText(isForce ? R.string.exit : R.string.no);
        // The cast throws ClassCastException unless aac is a SplashActivity.
        this.activity = (SplashActivity) aac;
        setView(view);
    }

    public UpdateDialog(SplashActivity activity, String title, String msg) {
        super(activity, title, msg);
        this.activity = activity;
    }

    @Override
    public CAlertDialog show() {
        init(activity);
        return super.show();
    }

    @OnClick(R.id.no)
    void onNo() {
        // In forced mode the prompt cannot be passed: the process is ended instead of the dialog
        // being dismissed.
        if (isForce) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            // checkGuid runs before dismiss, handing the flow back to SplashActivity.
            activity.checkGuid();
            dismiss();
        }
    }

    @OnClick({R.id.play, R.id.imgPlay})
    void openGooglePlay() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.getResources().getString(R.string.app_link)));
        // ActivityNotFoundException means no installed app can open the link, so a long toast is
        // shown instead.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(activity, activity.getString(R.string.no_app_for_this_action), Toast.LENGTH_LONG).show();
        }
        // The activity finishes whether or not the link opened.
        activity.finish();
    }

    /**
     * Same flow as openGooglePlay, but with the bazaar_link resource.
     */
    @OnClick({R.id.bazar, R.id.imgBazar})
    void openBazar() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.getString(R.string.bazaar_link)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(activity, activity.getString(R.string.no_app_for_this_action), Toast.LENGTH_LONG).show();
        }
        activity.finish();
    }
}
