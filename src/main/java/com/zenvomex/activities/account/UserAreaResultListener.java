/*
 * Finishes a location-based district choice once the label's fade-out ends. It fades the label
 * back in, copies DelinoApplication.userTown into the activity's userLocation and userAddress,
 * and, when the server returned a name, rebuilds the address prefix the same way the town list
 * does. It then closes the town dialog, and it reaches the activity through the parent callback's
 * field.
 */
package com.zenvomex.activities.account;

import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.CurentUserArea;
import com.google.android.gms.maps.model.LatLng;

class UserAreaResultListener implements Animation.AnimationListener
{
    final UserAreaResultCallback parent;
    final CurentUserArea userArea;

    UserAreaResultListener(UserAreaResultCallback parent, CurentUserArea userArea)
    {
        this.parent = parent;
        this.userArea = userArea;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Loads the fade-in animation; fillAfter keeps the label visible after it ends.
        Animation fadeOut = AnimationUtils.loadAnimation(
                parent.activity.getApplicationContext(), android.R.anim.fade_in);
        fadeOut.setFillBefore(false);
        fadeOut.setFillAfter(true);
        // Re-enables the my-location row once the label reappears.
        parent.activity.relMyLocation.setEnabled(true);
        parent.activity.txtMyLocation.startAnimation(fadeOut);

        // The town's centre becomes the address point, so registerUserAddress pans there before
        // the user confirms.
        parent.activity.userLocation =
                new LatLng
                        (DelinoApplication.userTown.getLat(),
                         DelinoApplication.userTown.getLng());

        // The area id and title are set even when the name is null, which is enough to pass the
        // district check.
        parent.activity.userAddress.setAreaId(DelinoApplication.userTown.getId());
        parent.activity.userAddress.setAreaTitle(DelinoApplication.userTown.getText());

        // The label and prefix are rebuilt only when the server returned a name.
        if (userArea.getText() != null)
        {
            parent.activity.txtTown.setText(userArea.getText());

            parent.activity.addressBeginning = parent.activity.getString(R.string.delivery_address) +
                    ": "  +
                    userArea
                    .getText()
                    .trim() +
                    "، ";

            String text = "<font color='#969696'>" +
                          parent.activity.addressBeginning +
                          "</font>";

            parent.activity.edtAddress.setText(Html.fromHtml(String.format("%s", text)));
            parent.activity.edtAddress.setHint("");
            parent.activity.edtAddress.setBegining(parent.activity.addressBeginning);
            // Extends the selection to one character short of the prefix end, matching the town
            // list's handling.
            parent.activity.edtAddress.extendSelection(parent.activity.addressBeginning.length() - 1);
        }

        // Relies on the town dialog having been created, since this flow starts from its
        // my-location row.
        parent.activity.dialog.dismiss();
    }
}
