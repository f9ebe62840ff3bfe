/*
 * Receives the district lookup started by AddAddressActivity.getUserLocation. On success it stores
 * the returned area as the app-wide DelinoApplication.userTown and notifies the application. It
 * then fades out the my-location label and hands off to UserAreaResultListener, which fills the
 * form once the fade ends. An unsuccessful response resends tokens and resets the label, and a
 * failed call re-enables the row and stops the pulsing.
 */
package com.zenvomex.activities.account;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.Town;
import com.zenvomex.utils.AthenticationUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserAreaResultCallback implements Callback<CurentUserArea>
{
    /**
     * Kept to reach the activity's package-visible views and fields.
     */
    final AddAddressActivity activity;

    UserAreaResultCallback(AddAddressActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CurentUserArea> call, Response<CurentUserArea> response)
    {
        // Nothing is touched once the activity is closing.
        if (activity.isFinishing())
            return;
        if (activity.imgMyLocation != null)
            activity.imgMyLocation.clearAnimation();
        if (response.isSuccessful())
        {
            // A fresh Town replaces any earlier app-wide value.
            DelinoApplication.userTown = new Town();
            CurentUserArea userArea = response.body();
            DelinoApplication.userTown.setId(userArea.getId());
            DelinoApplication.userTown.setLat(userArea.getLat());
            DelinoApplication.userTown.setLng(userArea.getLng());
            DelinoApplication.userTown.setText(userArea.getText());
            ((DelinoApplication) activity.getApplication()).userTownUpdated(activity);
            // Without the dialog's views no fade runs, so the form is not filled from the detected
            // area.
            if (activity.imgMyLocation != null)
            {
                Animation fadeOut = AnimationUtils.loadAnimation(
                        activity.getApplicationContext(), android.R.anim.fade_out);
                // fillAfter keeps the label faded out until the listener fades it back in.
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new UserAreaResultListener(this, userArea));
                activity.txtMyLocation.startAnimation(fadeOut);
            }
        }
        else
        {
            // Non-success responses resend the Firebase token through AthenticationUtils.
            AthenticationUtils.sendTokens(activity, FirebaseInstanceId.getInstance().getToken());
            activity.txtMyLocation.setText(activity.getString(R.string.automatically_detect_my_location));
        }
    }

    @Override
    public void onFailure(Call<CurentUserArea> call, Throwable t)
    {
        // The row is re-enabled and reset only when the dialog views exist and the activity is
        // still open.
        if (!activity.isFinishing() && activity.imgMyLocation != null)
        {
            activity.relMyLocation.setEnabled(true);
            activity.imgMyLocation.clearAnimation();
            activity.txtMyLocation.setText(activity.getString(R.string.automatically_detect_my_location));
        }
    }
}
