/*
 * Checks PreferencesHelper against the Robolectric application's preferences. Saving, reading and
 * deleting "PHONE_NUMBER" flips notLoggedIn, and a null context makes the readers return fixed
 * fallbacks.
 */
package com.zenvomex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login state rests on PreferencesHelper: a stored phone number means logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneNumberSavedReadAndDeletedDecidesLogin() {
        // The test expects no phone number to be stored when it starts, so the app reads as logged
        // out.
        assertTrue(PreferencesHelper.notLoggedIn(context));

        PreferencesHelper.saveToPreferences(context, "PHONE_NUMBER", "09121234567");
        assertEquals("09121234567", PreferencesHelper.readFromPreferences(context, "PHONE_NUMBER", ""));
        assertFalse(PreferencesHelper.notLoggedIn(context));

        // Deleting the key is enough to log out again, with no other preference involved.
        PreferencesHelper.deletePreferences(context, "PHONE_NUMBER");
        assertTrue(PreferencesHelper.notLoggedIn(context));
    }

    @Test
    public void nullContextGivesFallbacksNotDefaults() {
        // With a null context the given defaults are ignored: the string read yields "" instead of
        // "default", and the int read yields 0 instead of 7.
        assertEquals("", PreferencesHelper.readFromPreferences(null, "k", "default"));
        assertEquals(0, PreferencesHelper.readFromPreferences(null, "k", 7));
        // A null context makes notLoggedIn false, so a missing context is not treated as logged
        // out.
        assertFalse(PreferencesHelper.notLoggedIn(null));
    }
}
