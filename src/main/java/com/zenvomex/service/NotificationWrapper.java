/*
 * Acts on a notification's data map. It can open a MainActivity screen or a browser, report an
 * opened event, or save the notification to the inbox. For a given payload, call
 * saveNotificationInInboxIfNecessary before loadNotificationFlow. The first may start the message
 * screen itself and set isSaveInMessages, which makes loadNotificationFlow skip the message case
 * and then reset the flag. currentMessageId is set by a successful save response and read whenever
 * a message screen is started.
 */
package com.zenvomex.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.model.requests.NotificationLogRequest;
import com.zenvomex.data.network.model.responses.SaveNotificationResponse;
import com.zenvomex.ui.main.MainActivity;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationWrapper {

    private Context context;
    private ApiInterface apiInterface;
    /**
     * Holds the id returned by the last successful save request and is never cleared. It stays 0
     * until a save succeeds, and later messages reuse an older id.
     */
    private int currentMessageId;
    /**
     * Set by saveNotificationInInboxIfNecessary and cleared at the end of each
     * loadNotificationFlow, so it only covers the payload handled in between.
     */
    private boolean isSaveInMessages;

    @Inject
    public NotificationWrapper(Context context, ApiInterface apiInterface) {
        this.context = context;
        this.apiInterface = apiInterface;
    }

    public void loadNotificationFlow(Map<String, String> data) {
        if (data.size() > 0) {
            Log.d("firebase", "message data payload: " + data);
        }

        // Switching on a String that is null throws NullPointerException, so every payload must
        // carry "type". Unknown types do nothing.
        switch (data.get("type")) {
            case "successfulPay":
                startSuccessfulPayIntent("orders_key");
                break;
            case "basketReminder":
                startSuccessfulPayIntent("basket");
                break;
            case "message":
                // When the save path already ran, it opens the message screen itself, often from
                // an asynchronous callback. Skipping here prevents a second screen for the same
                // message.
                if (!isSaveInMessages)
                    startMessageNotificationIntent(data, false);
                break;
            case "webViewAuth":
                startWebAuthRequiredViewIntent(data);
                break;
            case "browser":
                startBrowserIntent(data);
                break;
            case "webView":
                startWebViewIntent(data);
                break;
            case "search":
                startSearchIntent(data);
                break;
            default:
                break;
        }
        // The reset happens for every type, so a later payload never inherits the skip from this
        // one.
        isSaveInMessages = false;
    }

    public void sendOpenedNotificationEvent(Map<String, String> data) {
        if (data.containsKey("id")) {
            // Integer.valueOf throws NumberFormatException for a non-numeric id before any request
            // is sent. The result of the call is only logged.
            NotificationLogRequest request = new NotificationLogRequest(2, Integer.valueOf(data.get("id")), "android");
            apiInterface.notificationLog(request).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        Log.d("tag", "sent opened log");
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Log.d("tag", String.valueOf(t.getMessage()));
                }
            });
        }
    }

    public void saveNotificationInInboxIfNecessary(Map<String, String> data) {
        // All three conditions must hold. For example, {save:"true", id:"42", type:"message"}
        // saves id 42 and sets the flag, while save:"TRUE" is ignored because equals is
        // case-sensitive.
        if (data.containsKey("save") && data.get("save").equals("true") && data.containsKey("id")) {
            sendSaveNotificationRequest(Integer.valueOf(data.get("id")), data);
            isSaveInMessages = true;
        }
    }

    private void startSuccessfulPayIntent(String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(type, true);
        context.startActivity(intent);
    }

    private void startWebViewIntent(Map<String, String> data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("goto_webview", true);
        intent.putExtra("url", data.get("url"));
        context.startActivity(intent);
    }

    private void startWebAuthRequiredViewIntent(Map<String, String> data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setData(Uri.parse(data.get("url")));
        context.startActivity(intent);
    }

    private void startSearchIntent(Map<String, String> data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("searchParams", data.get("searchParams"));
        context.startActivity(intent);
    }

    private void startBrowserIntent(Map<String, String> data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(data.get("url")));
        context.startActivity(intent);
    }

    private void sendSaveNotificationRequest(int id, Map<String, String> data) {
        // Signed-out users get the id stored locally through RealmDbHelper. For "message" the
        // screen opens immediately with true, but go_to_message stays off because the user is not
        // logged in.
        if (PreferencesHelper.notLoggedIn(context)) {
            RealmDbHelper realmDbHelper = new RealmDbHelper(context);
            realmDbHelper.insertNotification(id);
            if (data.get("type").equals("message"))
                startMessageNotificationIntent(data, true);
        } else {
            // Signed-in users get a server save instead. The message screen opens only once the
            // callback returns, after loadNotificationFlow has already returned and reset the
            // flag.
            apiInterface.saveNotificationInMessages(id).enqueue(new Callback<SaveNotificationResponse>() {
                @Override
                public void onResponse(Call<SaveNotificationResponse> call, Response<SaveNotificationResponse> response) {
                    // Only a successful response with a body updates currentMessageId and opens
                    // the screen. A non-success status or an empty body opens nothing.
                    if (response.isSuccessful() && response.body() != null) {
                        currentMessageId = response.body().getMessageId();
                        if (data.get("type").equals("message"))
                            startMessageNotificationIntent(data, true);
                    }
                }

                // On a network failure the message screen still opens, but with false, so
                // go_to_message is not set.
                @Override
                public void onFailure(Call<SaveNotificationResponse> call, Throwable t) {
                    Log.d("tag", String.valueOf(t.getMessage()));
                    if (data.get("type").equals("message"))
                        startMessageNotificationIntent(data, false);
                }
            });
        }
    }

    private void startMessageNotificationIntent(Map<String, String> data, boolean isSaveInMessages) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("message_title", data.get("title"));
        intent.putExtra("message_content", data.get("content"));
        // Takes the field's value at the time of the call, which is 0 when no save has succeeded
        // yet.
        intent.putExtra("message_id", currentMessageId);
        if (data.containsKey("coupon")) {
            intent.putExtra("message_coupon", data.get("coupon"));
        }
        // Both conditions are needed. For example, a logged-in user whose save succeeded gets
        // go_to_message=true, and a signed-out user never does.
        if (!PreferencesHelper.notLoggedIn(context) && isSaveInMessages) {
            intent.putExtra("go_to_message", true);
        }

        context.startActivity(intent);
    }
}
