/*
 * Stand-in for the old Fabric Crashlytics library, which no registry serves: only the members this
 * app calls. It passes logs and exceptions on to Firebase Crashlytics.
 */
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {

    private static final Crashlytics instance = new Crashlytics();

    public final Core core = new Core();

    /**
     * Needs no Fabric setup here, unlike the library, whose getInstance fails before Fabric.with.
     */
    public static Crashlytics getInstance() {
        return instance;
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static class Core {
        public void logException(Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }
}
