/*
 * Registers one listener with every enabled location provider, with zero minimum time and
 * distance, on the main looper; the first fix from any provider unregisters the listener from all
 * of them and is passed to the caller.
 */
package com.zenvomex.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Asks the platform location manager's enabled providers for a fix and reports the first one that
 * arrives.
 */
public class MyLocation {

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    @SuppressLint("MissingPermission")
    public void getLocation(Context context, LocationResult result) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // removeUpdates drops this listener from every provider at once, so further fixes
                // stop being requested.
                locationManager.removeUpdates(this);
                result.gotLocation(location);
            }
        };
        // With no enabled provider the loop registers nothing and the result is never called.
        for (String provider : locationManager.getProviders(true))
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
    }
}
