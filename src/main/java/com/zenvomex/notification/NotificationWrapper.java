/*
 * Builds and shows local notifications from a message's data map. Each public post method pairs
 * the shared title and content with a different tap target: the main screen with an orders or
 * basket flag, a web view with a URL, the main screen with the URL as intent data or with search
 * parameters, or an external viewer for the URL. sendSimpleNotification applies the common look,
 * adds VIEW and DISMISS actions and always posts under id 1, so a newer notification replaces an
 * older one.
 */
package com.zenvomex.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.zenvomex.R;
import com.zenvomex.activities.AboutWebView;
import com.zenvomex.activities.MainActivity;

import java.util.Map;

import javax.inject.Inject;

public class NotificationWrapper {
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Context context;

    @Inject
    public NotificationWrapper(NotificationCompat.Builder builder, NotificationManager notificationManager, Context context) {
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.context = context;
    }

    public void postSuccessfulPayNotification(Map<String, String> data) {
        sendSimpleNotification(data, getPendingIntent("orders_key"));
    }

    /**
     * The argument names a boolean extra set to true, e.g. "basket" gives basket=true.
     * FLAG_CANCEL_CURRENT cancels any matching pending intent first, and matching ignores extras,
     * so the new extras take effect.
     */
    private PendingIntent getPendingIntent(String ordersKey) {
        Intent myIntent = new Intent(context, MainActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myIntent.putExtra(ordersKey, true);
        return PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Title and content come from the "title" and "content" keys; a missing key leaves that text
     * null.
     */
    private void sendSimpleNotification(Map<String, String> data, PendingIntent pendingIntent) {
        builder.setSmallIcon(R.drawable.outline_icon);
        Resources resources = context.getResources();
        builder.setColor(resources.getColor(R.color.colorPrimary));
        // Targets id 1, the same id notify uses below, so this action removes this notification.
        PendingIntent pendingIntentDetele = getDismissIntent(1);
        builder.setContentIntent(pendingIntent);
        // The tap target doubles as the VIEW action.
        builder.addAction(android.R.drawable.ic_menu_view, "VIEW", pendingIntent);
        builder.addAction(android.R.drawable.ic_delete, "DISMISS", pendingIntentDetele);
        // The channel set here replaces the one the builder was created with.
        Notification notification = builder.
                setContentTitle(data.get("title")).
                setContentText(data.get("content")).
                setAutoCancel(true).
                setDefaults(Notification.DEFAULT_ALL).
                setPriority(Notification.PRIORITY_HIGH).
                setChannelId("delino_channel").build();
        notificationManager.notify(1, notification);
    }

    private PendingIntent getDismissIntent(int notificationId) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("notificationId", notificationId);
        // With flags 0, an existing matching broadcast intent is returned unchanged, old extras
        // included; every caller passes id 1, so the extra stays the same.
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    public void postBasketReminderNotification(Map<String, String> data) {
        sendSimpleNotification(data, getPendingIntent("basket"));
    }


    public void postWebViewAuthRequiredNotification(Map<String, String> data) {
        sendSimpleNotification(data, getWebAuthRequiredViewIntent(data));
    }

    /**
     * Opens AboutWebView with the URL as an extra; a missing "url" key puts a null extra.
     */
    private PendingIntent getWebViewIntent(Map<String, String> data) {
        Intent myIntent = new Intent(context, AboutWebView.class);
        myIntent.putExtra("url", data.get("url"));
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void postWebViewNotification(Map<String, String> data) {
        sendSimpleNotification(data, getWebViewIntent(data));
    }

    private PendingIntent getWebAuthRequiredViewIntent(Map<String, String> data) {
        Intent myIntent = new Intent(context, MainActivity.class);
        // The URL becomes the intent's data rather than an extra, so the activity reads it through
        // getData.
        Uri uri = Uri.parse(data.get("url"));
        myIntent.setData(uri);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void postSearchNotification(Map<String, String> data) {
        sendSimpleNotification(data, getSearchIntent(data));
    }

    private PendingIntent getSearchIntent(Map<String, String> data) {
        Intent myIntent = new Intent(context, MainActivity.class);
        // A missing key stores a null extra.
        String searchParams = data.get("searchParams");
        myIntent.putExtra("searchParams",searchParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void postBrowserNotification(Map<String, String> data) {
        sendSimpleNotification(data, getBrowserIntent(data));
    }

    /**
     * Implicit view intent with no component or flags, so the system picks whichever app handles
     * the URL.
     */
    private PendingIntent getBrowserIntent(Map<String, String> data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(data.get("url")));
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


}
