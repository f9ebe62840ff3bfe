/*
 * Passes the given visibility to the Intercom client's launcher, showing or hiding its messenger
 * button.
 */
package com.zenvomex.helpers;

import com.zenvomex.application.G;

import io.intercom.android.sdk.Intercom;

public class IntercomHelper {
    public static void CheckAndShowIntercom(Intercom.Visibility visibility){
        if(!G.isOnlineSupportEnabled){
        }
        Intercom.client().setLauncherVisibility(visibility);
    }
}
