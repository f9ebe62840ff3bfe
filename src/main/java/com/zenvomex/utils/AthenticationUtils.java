/*
 * Registers the device with the backend, then hands over the push token. sendTokens reuses the
 * stored device GUID only if one exists and was saved by this same app version; otherwise it
 * generates a random UUID. It posts App/Init, and only on a successful reply does it store the
 * GUID and version, publish the GUID on the application class, clear the cached API client and
 * send the notification token. Failures are ignored, so nothing is stored.
 */
package com.zenvomex.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.requests.AppInitialRequest;
import com.zenvomex.models.requests.TokenSend;
import com.zenvomex.models.responses.AppInit;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AthenticationUtils {
    public static void sendTokens(final Context context, final String firebaseToken) {
        final String mainGUID;
        String previousVersion = PreferencesHelper.readFromPreferences(context, "GUIDVER", "");
        // Example: a GUID saved under a different GUIDVER string is discarded and replaced by a
        // new UUID, even though a GUID exists.
        if ((PreferencesHelper.readFromPreferences(context, "GUID", "").isEmpty() || !previousVersion.equals("1.9.4"))) {
            mainGUID = UUID.randomUUID().toString();

        } else {
            mainGUID = PreferencesHelper.readFromPreferences(context, "GUID", "");
            DelinoApplication.GUID = mainGUID;
            Log.i("SAVED GUID",DelinoApplication.GUID);
        }
        final ApiInterface apiInterface = ApiClientProvider.getInstance(context).getTService();

        AppInitialRequest appInitialRequest = new AppInitialRequest();
        appInitialRequest.setDeviceId(mainGUID);

        appInitialRequest.setDeviceModel(Build.MODEL);
        appInitialRequest.setOsVersion(Build.VERSION.SDK_INT + "");
        appInitialRequest.setAppKey("YOUR_APP_KEY");
        appInitialRequest.setAppVersion("1.9.4");
        Log.wtf("VERSION","1.9.4");

        final String finalGUID = mainGUID;
        apiInterface.Initialize(appInitialRequest).enqueue(new Callback<AppInit>() {
            @Override
            public void onResponse(Call<AppInit> call, Response<AppInit> response) {
                if (response.isSuccessful()) {
                    PreferencesHelper.saveToPreferences(context, "GUID", finalGUID);
                    PreferencesHelper.saveToPreferences(context, "GUIDVER", "1.9.4");
                    DelinoApplication.GUID = finalGUID;
                    // The provider's cached client is cleared once the GUID is set. The
                    // apiInterface captured above is still used for the token call that follows.
                    ApiClientProvider.clear();
                    sendNotificationToken(context, apiInterface, firebaseToken);
                }
            }

            @Override
            public void onFailure(Call<AppInit> call, Throwable t) {

            }
        });
    }

    private static void sendNotificationToken(final Context context, final ApiInterface apiInterface, String notificationToken) {
        // Null or empty tokens are skipped. The device id is read back from preferences, which by
        // now holds the GUID just saved.
        if (notificationToken != null && !notificationToken.isEmpty()) {
            TokenSend tokenSend = new TokenSend();
            tokenSend.setDeviceId(PreferencesHelper.readFromPreferences(context, "GUID", ""));
            tokenSend.setNotificationToken(notificationToken);
            tokenSend.setProvider("fcm");
            apiInterface.sendNotificationToken(tokenSend).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        } else {
            Log.wtf("tag", "token not ready");
        }
    }

}
