/*
 * Registers this device with the backend and keeps its device id in preferences under "GUID_UNIC"
 * and in DelinoApplication.GUID. sendTokens reads the saved id or creates a new one, then sends
 * the Initialize request. When that succeeds, it saves the id, sends the FCM token, tells the
 * listener and uploads notification ids stored in Realm. sendNotificationToken reads the device id
 * back from preferences, so on a first run it depends on Initialize having succeeded before it.
 * UpdateVersion sends the same Initialize request again and records the installed version name.
 */
package com.zenvomex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.AppInitialRequest;
import com.zenvomex.data.network.model.requests.TokenSend;
import com.zenvomex.data.network.model.responses.AppInit;
import com.zenvomex.data.network.model.responses.SaveNotificationResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationUtils {

    public static void sendTokens(final Activity activity, final String firebaseToken, final AuthenticationUtils.AuthenticationListener listener) {
        // A new random id is saved only when the server accepts it, so a failed first Initialize
        // leads to a different UUID on the next try.
        final String rndGUID = getDeviceUniqueId(activity);
        AppInitialRequest appInitialRequest = getAppInitialRequest(rndGUID);

        ApiClientProvider.getInstance(activity)
                .getTService()
                .Initialize(appInitialRequest)
                .enqueue(new Callback<AppInit>() {
                    @Override
                    public void onResponse(Call<AppInit> call, Response<AppInit> response) {
                        if (response.isSuccessful()) {
                            PreferencesHelper.saveToPreferences(activity, "GUID_UNIC", rndGUID);
                            DelinoApplication.GUID = rndGUID;
                            // This comes after the id is saved because sendNotificationToken reads
                            // the device id from preferences, not from a parameter.
                            sendNotificationToken(activity, firebaseToken);

                            if (listener != null)
                                listener.onSuccess();
                            // This runs after the listener has been told of success, and it does
                            // nothing if the activity is already finishing.
                            saveNotifications(activity);
                        } else {
                            if (listener != null)
                                listener.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<AppInit> call, Throwable t) {
                        if (listener != null)
                            listener.onFail();
                    }
                });
    }

    /**
     * Sends each stored notification id to the server. For every response that succeeds with a
     * non-null body, the id is deleted from Realm and the user inbox is fetched again and stored
     * on the application object. This means one inbox request for each accepted id.
     */
    private static void saveNotifications(Activity activity) {
        if (activity == null || activity.isFinishing())
            return;

        RealmDbHelper realmDbHelper = new RealmDbHelper(activity.getApplicationContext());

        final ArrayList<Integer> notifications = realmDbHelper.getNotifications();
        if (notifications == null)
            return;
        final ApiInterface apiInterface = ApiClientProvider.getInstance(activity)
                .getTService();
        // All requests are queued at once, and their responses can come back in any order.
        for (final Integer id : notifications) {
            apiInterface
                    .saveNotificationInMessages(id)
                    .enqueue(new Callback<SaveNotificationResponse>() {
                        @Override
                        public void onResponse(Call<SaveNotificationResponse> call, Response<SaveNotificationResponse> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    realmDbHelper.deleteNotification(id);
                                    apiInterface.getUserInbox().enqueue(new SuccessfulCallback<List<UserInbox>>(null) {
                                        @Override
                                        public void onSuccessfulResponse(Call<List<UserInbox>> call, Response<List<UserInbox>> response) {
                                            // The activity is checked again because this inbox
                                            // response can arrive after the activity has started
                                            // finishing.
                                            if (activity == null || activity.isFinishing())
                                                return;
                                            ((DelinoApplication) activity.getApplication()).setUserInbox((ArrayList<UserInbox>) response.body());
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SaveNotificationResponse> call, Throwable t) {
                            // A failed upload leaves the id in Realm, so it is sent again on the
                            // next successful sendTokens.
                            Log.d("tag", String.valueOf(t.getMessage()));
                        }
                    });
        }
        // This runs right after the uploads are queued, before any of their responses arrive.
        realmDbHelper.deleteOutdatedNotifications();
    }

    /**
     * A saved id is also written to DelinoApplication.GUID here. A newly created id leaves that
     * field unchanged, and the caller has to set it.
     */
    private static String getDeviceUniqueId(Context context) {
        String guid = PreferencesHelper.readFromPreferences(context, "GUID_UNIC", "");
        if (!guid.isEmpty()) {
            DelinoApplication.GUID = guid;
            Log.d("SAVED GUID", DelinoApplication.GUID);
        } else {
            guid = UUID.randomUUID().toString();
        }

        return guid;
    }

    private static AppInitialRequest getAppInitialRequest(String GUID) {

        // An empty or null id is only logged, and the request is still built and sent with it.
        if (GUID == null || GUID.isEmpty()) {

            FirebaseCrashlytics.getInstance().log("GUID is empty or null.Take action immediately!");
        }
        AppInitialRequest appInitialReqest = new AppInitialRequest();
        appInitialReqest.setDeviceId(GUID);
        // Device models longer than 50 characters are cut to their first 49 characters. For
        // example, a 60-character model name is sent as 49 characters.
        appInitialReqest.setDeviceModel(Build.MODEL.length() > 50 ? Build.MODEL.substring(0, 49) : Build.MODEL);
        // The SDK level is sent as a decimal string, so level 33 becomes "33".
        appInitialReqest.setOsVersion(Build.VERSION.SDK_INT + "");
        appInitialReqest.setAppKey("YOUR_APP_KEY");
        appInitialReqest.setAppVersion("1.13.2");
        return appInitialReqest;
    }

    public static void sendNotificationToken(Context context, final String firebaseToken) {
        // The token is not sent when it is missing or empty, or when the user is not logged in.
        // Nothing here schedules a retry.
        if (firebaseToken == null || firebaseToken.isEmpty() || PreferencesHelper.notLoggedIn(context)) {
            Log.wtf("tag", "token not ready or not logged in");
            return;
        }
        TokenSend tokenSend = new TokenSend();
        ApiClientProvider.clear();
        final ApiInterface apiInterface = ApiClientProvider.getInstance(context).getTService();
        // This is an empty string if Initialize has never succeeded on this device.
        String device_unicId = PreferencesHelper.readFromPreferences(context, "GUID_UNIC", "");
        Log.d("SAVED GUID for firebase", device_unicId);

        tokenSend.setDeviceId(device_unicId);
        tokenSend.setNotificationToken(firebaseToken);
        tokenSend.setProvider("fcm");
        apiInterface.sendNotificationToken(tokenSend).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {
                    Log.wtf("tag", "sent firebase token");
                    // The token is stored only after the server accepts it.
                    PreferencesHelper.saveToPreferences(context, "firebase_token", firebaseToken);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.d("tag", "here");
            }
        });
    }

    /**
     * Sends Initialize again with the current device id and, on success, saves the installed
     * version name under "app_version". Unlike sendTokens, it never saves a newly created device
     * id.
     */
    public static void UpdateVersion(final Activity activity) {
        ApiClientProvider.clear();
        String rndGUID = getDeviceUniqueId(activity);
        final AppInitialRequest appInitialRequest = getAppInitialRequest(rndGUID);

        ApiClientProvider.getInstance(activity)
                .getTService()
                .Initialize(appInitialRequest)
                .enqueue(new Callback<AppInit>() {
                    @Override
                    public void onResponse(Call<AppInit> call, Response<AppInit> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The version name recorded here comes from the package manager,
                                // not from the value set in the request.
                                PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);

                                PreferencesHelper.saveToPreferences(activity, "app_version", pInfo.versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.d("tag", "version update failed");
                                FirebaseCrashlytics.getInstance().log("user app version not updated because of exception in package manager");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AppInit> call, Throwable t) {
                        Log.d("tag", "version update failed");
                        FirebaseCrashlytics.getInstance().log("user app version not updated :" + t.getMessage());
                    }
                });
    }

    /**
     * Callback for sendTokens. onSuccess runs once Initialize succeeds and the token send has been
     * started. onFail runs on an unsuccessful response or a network failure.
     */
    public interface AuthenticationListener {
        void onSuccess();

        void onFail();
    }

}
