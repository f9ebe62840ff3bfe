/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification on the
 * "delino_channel" channel. The "type" entry in the data map picks the text source. For
 * "notification" the text comes from the notification payload and tapping does nothing extra. For
 * any other type the text comes from the data keys "title" and "content", and a tap opens
 * NotificationRedirectActivity with every data entry as an extra.
 */
package com.zenvomex.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zenvomex.R;
import com.zenvomex.ui.redirect.NotificationRedirectActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // An exception while building or posting the notification, such as a missing "type" key,
        // is printed here and that message shows no notification.
        try {
            Log.d("firebase", "From: " + remoteMessage.getFrom());
            sendSimpleNotification(remoteMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendSimpleNotification(RemoteMessage remoteMessage) {
        String title;
        String content;
        Map<String, String> data = remoteMessage.getData();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "delino_channel");
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        builder.setSmallIcon(R.drawable.outline_icon);
        builder.setColor(getResources().getColor(R.color.colorPrimary));
        // The "type" value is read without a null check, so a message without it throws, and
        // onMessageReceived's catch handles that.
        if (data.get("type").equals("notification")) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            title = notification.getTitle();
            content = notification.getBody();
        } else {
            title = data.get("title");
            content = data.get("content");
            Intent intent = new Intent(this, NotificationRedirectActivity.class);
            // Every data pair is copied as a String extra, so NotificationRedirectActivity sees
            // the same keys the payload sent.
            for (String key : data.keySet()) {
                intent.putExtra(key, data.get(key));
            }
            // Request code 0 and FLAG_CANCEL_CURRENT cancel the previous pending intent and
            // replace it, so only the newest extras reach the activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        // The fixed id 1 means a new message replaces the notification already shown rather than
        // adding a second one.
        manager.notify(1, builder.setContentTitle(title).setContentText(content)
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setChannelId("delino_channel")
                        .build());
    }
}
