package com.zenvomex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Makes the given language the default locale and applies it to the context's resources.
     */
    public static void changeApplicationLanguage(Context context, String language) {
        Locale.setDefault(new Locale(language));
        setLocale(context);
    }

    /**
     * Applies the default locale to the context's resources again, e.g. after a view changed it.
     */
    public static void setLocale(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(Locale.getDefault());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
