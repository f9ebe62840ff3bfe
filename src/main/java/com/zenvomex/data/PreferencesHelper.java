/*
 * Reads and writes string, boolean and int values by key in the app's shared preferences, with one
 * overload per type. It also derives two account facts from fixed keys: the "TOKEN" string and
 * whether "PHONE_NUMBER" is empty. Every write builds its own editor and commits synchronously, so
 * a read right after a save sees the new value. All overloads share one file, so a key written as
 * one type must be read as that type, or SharedPreferences throws a ClassCastException.
 */
package com.zenvomex.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the single "Zenvomex_Application" preferences file; every call checks for a
 * null context and does nothing or returns a fallback.
 */
public class PreferencesHelper {
    /**
     * Saving a null string removes the key, as SharedPreferences treats a null put as a removal;
     * the boolean returned by commit is discarded.
     */
    public static void saveToPreferences(Context context, String key, String newValue) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putString(key, newValue);
            edit.commit();
        }
    }

    public static void deletePreferences(Context context, String key) {

        if (context == null) return;

        SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
        // An absent key returns before an editor is opened, so deleting a missing key writes
        // nothing.
        if (!sharedPref.contains(key)) return;

        SharedPreferences.Editor edit = sharedPref.edit();
        edit.remove(key);
        edit.commit();
    }

    public static String readFromPreferences(Context context, String key, String defaultValue) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return sharedPref.getString(key, defaultValue);
        }
        // With no context the caller's defaultValue is ignored and an empty string comes back.
        return "";
    }

    /**
     * Reads the "TOKEN" string, giving "" both when it was never stored and when the context is
     * null.
     */
    public static String getToken(Context context) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return sharedPref.getString("TOKEN", "");
        }
        return "";
    }

    public static void saveToPreferences(Context context, String key, boolean newValue) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putBoolean(key, newValue);
            edit.commit();
        }
    }

    public static boolean readFromPreferences(Context context, String key, boolean defaultValue) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return sharedPref.getBoolean(key, defaultValue);
        }
        // As with the other typed readers, a null context returns false, not defaultValue.
        return false;
    }

    public static void saveToPreferences(Context context, String key, int newValue) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putInt(key, newValue);
            edit.commit();
        }
    }

    public static int readFromPreferences(Context context, String key, int defaultValue) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);
            return sharedPref.getInt(key, defaultValue);
        }
        // A null context returns 0 regardless of defaultValue.
        return 0;
    }

    /**
     * Login state rests only on the stored phone number: an empty or absent value means not logged
     * in, so a number never saved reads as "" and gives true, while a null context gives false.
     */
    public static boolean notLoggedIn(Context context) {
        if (context != null)
            return readFromPreferences(context, "PHONE_NUMBER", "").isEmpty();
        return false;
    }
}
