/*
 * Gives Dagger a notification builder and the system NotificationManager, both built from the
 * injected Context and both singleton-scoped, so each component shares one instance of each.
 */
package com.zenvomex.di;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NotificationWrapperModule {

    @Provides
    @Singleton
    public NotificationCompat.Builder provideNotificationBuilder(Context context) {


        // The builder is bound to the fixed channel id "delino_channel". Because it is a
        // singleton, every injection site gets this same mutable builder, along with any settings
        // earlier users left on it.
        return new NotificationCompat.Builder(context, "delino_channel");
    }

    @Provides
    @Singleton
    public NotificationManager provideNotificationManager(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

}
