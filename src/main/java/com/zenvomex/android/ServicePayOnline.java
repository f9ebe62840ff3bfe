/*
 * Background service that takes each intent on its worker thread and only logs the intent's
 * action, target package and URI scheme. String.valueOf writes "null" for missing values.
 */
package com.zenvomex.android;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class ServicePayOnline extends IntentService {

    public ServicePayOnline() {
        // The name given to the superclass is used for the worker thread.
        super("ServicePayOnline");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d("ZENVOMEX", "get message here");
        Log.i("INTENT", String.valueOf(intent.getAction()));
        Log.i("INTENT", String.valueOf(intent.getPackage()));
        Log.i("INTENT", String.valueOf(intent.getScheme()));
    }
}
