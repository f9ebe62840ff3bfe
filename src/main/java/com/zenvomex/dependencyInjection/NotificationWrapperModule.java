/*
 * Supplies a NotificationCompat.Builder and the system NotificationManager, both from the injected
 * Context, each cached per component as a singleton.
 */
package com.zenvomex.dependencyInjection;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NotificationWrapperModule {

    @Provides
    @Singleton
    public NotificationCompat.Builder provideNotificationBuilder(Context context) {
        // The builder uses a fixed channel id. Because it is a shared singleton, fields set on it
        // for one notification remain for the next.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context, "delino_channel");
        return notificationBuilder;
    }

    @Provides
    @Singleton
    public NotificationManager provideNotificatinManager(Context context) {
        String ns = Context.NOTIFICATION_SERVICE;
        return (NotificationManager) context.getSystemService(ns);
    }
}
