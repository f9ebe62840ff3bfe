/*
 * Handles each incoming Firebase message by logging its sender, data and notification body, then
 * posting a local notification whose kind depends on the data's "type" value. A new
 * NotificationWrapper is built for every message, and the type string picks which post method
 * runs; a type matching no case posts nothing. Any exception, including the one thrown when "type"
 * is absent and the switch gets null, is caught and printed.
 */
package com.zenvomex.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Public constant for the search message type; the switch matches it alongside the literal
     * type names.
     */
    public static final String SEARCH = "search";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            Log.d("firebase", "From: " + remoteMessage.getFrom());

            Map<String, String> data = remoteMessage.getData();
            if (data.size() > 0) {
                Log.d("firebase", "Message data payload: " + data);
            }

            if (remoteMessage.getNotification() != null) {
                Log.d("firebase", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            }
            // The builder starts on the "pay" channel, but sendSimpleNotification sets another
            // channel id before building.
            NotificationWrapper notificationWrapper = new NotificationWrapper(new NotificationCompat.Builder(this, "pay"), notificationManager, this);
            // Has no default branch, and the last case needs no break because nothing follows it.
            switch (data.get("type")) {
                case "webView":
                    notificationWrapper.postWebViewNotification(data);
                    break;
                case "browser":
                    notificationWrapper.postBrowserNotification(data);
                    break;
                case "webViewAuth":
                    notificationWrapper.postWebViewAuthRequiredNotification(data);
                    break;
                case "successfulPay":
                    notificationWrapper.postSuccessfulPayNotification(data);
                    break;
                case "basketReminder":
                    notificationWrapper.postBasketReminderNotification(data);
                    break;
                case SEARCH:
                    notificationWrapper.postSearchNotification(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
