/*
 * Supplies one FirebaseAnalytics per singleton component, obtained from the injected Context.
 */
package com.zenvomex.di;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FirebaseAnalyticsModule {

    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytic(Context context) {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Using getApplicationContext ties the analytics instance to the application context
        // rather than to the Context that was passed in.
        return FirebaseAnalytics.getInstance(context.getApplicationContext());
    }
}
