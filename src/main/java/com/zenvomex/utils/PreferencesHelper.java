/*
 * Each method opens the same private preferences file on every call and reads or writes one typed
 * value under the given key. Writes go through commit, and getToken and notLoggedIn are fixed-key
 * reads on the same file.
 */
package com.zenvomex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the single private "Zenvomex_Application" preferences file; a null context
 * makes every call do nothing.
 */
public class PreferencesHelper {


    public static void saveToPreferences(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // commit writes to storage before returning, on the calling thread.
            editor.commit();
        }
    }

    public static void deletePreferences(Context context, String key) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * Returns the "TOKEN" string, or an empty string when it is unset or the context is null.
     */
    public static String getToken(Context context) {

        if (null != context) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return preferences.getString("TOKEN", "");
        } else
            return "";
    }

    /**
     * With a null context this returns an empty string, not default_value.
     */
    public static String readFromPreferences(Context context, String key, String default_value) {

        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return preferences.getString(key, default_value);
        } else
            return "";
    }

    public static void saveToPreferences(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * With a null context this returns false whatever default_value is.
     */
    public static boolean readFromPreferences(Context context, String key, boolean default_value) {

        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return preferences.getBoolean(key, default_value);
        } else
            return false;

    }

    public static void saveToPreferences(Context context, String key, int value) {

        if (null == context)
            return;


        SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key,value);
        editor.commit();
    }

    /**
     * With a null context this returns 0, not default_value.
     */
    public static int readFromPreferences(Context context, String key, int default_value){
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return preferences.getInt(key,default_value);
        } else {
            return 0;
        }
    }
    /**
     * Treats an empty or missing "PHONE_NUMBER" as logged out; a null context reports false,
     * meaning logged in.
     */
    public static boolean notLoggedIn(Context context) {

        if (null == context)
            return false;

        return readFromPreferences(context,"PHONE_NUMBER","").isEmpty();
    }
}
