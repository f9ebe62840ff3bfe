/*
 * Copies the launching intent's extras into a string map and runs it through three
 * NotificationWrapper steps, then closes without setting any layout of its own.
 */
package com.zenvomex.ui.redirect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.service.NotificationWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened from a push notification, whose data are this activity's extras: reports the opening,
 * keeps the message in the inbox when the push asks for it, opens the screen its "type" names and
 * closes.
 */
public class NotificationRedirectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Each extra is read with getString, so an extra stored as a non-string type is put into
        // the map as null.
        Map<String, String> notificationData = new HashMap<>();
        for (String key : extras.keySet())
            notificationData.put(key, extras.getString(key));

        NotificationWrapper notificationWrapper = new NotificationWrapper(this, ApiClientProvider.getInstance(this).getTService());
        notificationWrapper.sendOpenedNotificationEvent(notificationData);
        // Must run before loadNotificationFlow, which reads whether the message is being saved.
        notificationWrapper.saveNotificationInInboxIfNecessary(notificationData);
        notificationWrapper.loadNotificationFlow(notificationData);
        // The activity finishes right after dispatching, so it does not stay on screen once
        // onCreate returns.
        finish();
    }
}
