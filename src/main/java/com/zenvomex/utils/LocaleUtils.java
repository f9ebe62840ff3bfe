/*
 * Applies a language to Android resources by setting a locale on their Configuration and pushing
 * it with updateConfiguration. The application's resources hold the chosen language; setLocale
 * copies it from there onto any other context's resources.
 */
package com.zenvomex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Applies the given language to the app's resources and the context's; the default locale stays the device's.
     */
    public static void changeApplicationLanguage(Context context, String language) {
        // The application resources are updated first because setLocale then reads the locale back
        // from them.
        apply(context.getApplicationContext().getResources(), new Locale(language));
        setLocale(context);
    }

    /**
     * Applies the app's chosen language to the context's resources again, e.g. after a view changed it.
     */
    public static void setLocale(Context context) {
        // Reads Configuration.locale from the application resources, the locale stored there by
        // changeApplicationLanguage.
        apply(context.getResources(), context.getApplicationContext().getResources().getConfiguration().locale);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        // The Configuration returned by getConfiguration is changed in place and then passed to
        // updateConfiguration so the resources pick up the new locale.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
