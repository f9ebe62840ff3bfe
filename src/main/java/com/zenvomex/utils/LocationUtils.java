/*
 * Fetches the device's last known location for an activity and caches it in preferences as the
 * strings "lat" and "long". The flow starts in getLocation, which asks for the location
 * permissions if they are missing. It may offer the location settings dialog when both the GPS and
 * network providers are off. Null results are counted in the static
 * DelinoApplication.nullLocationCount, which is shared across calls and drives a bounded retry
 * through MyLocation. requestGpsSettings runs only after isGooglePlayServicesAvailable passes, and
 * a resolvable settings failure reports back to the activity under the given request code.
 */
package com.zenvomex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.MyLocation;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.splash.SplashActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LocationUtils {
    /**
     * Request code that the settings dialog's positive button passes to requestGpsSettings, so the
     * resolution result comes back to the activity under 56.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 56;

    /**
     * Without permission this only requests it and returns, so the caller's listener never fires
     * and the caller must call again after the grant.
     */
    public static void getLocation(Activity activity, OnSuccessListener<Location> onSuccessListener) {
        if (Utilities.checkLocationPermission(activity)) {
            boolean gpsEnabled, networkEnabled;
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                gpsEnabled = false;
            }

            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                networkEnabled = false;
            }
            // The settings dialog is shown only when both providers are off, and never from
            // SplashActivity or MainActivity, but the location request still goes ahead
            // afterwards.
            if (!gpsEnabled && !networkEnabled) {
                if (!(activity instanceof SplashActivity) && !(activity instanceof MainActivity))
                    showGPSDiabledDialog(activity);
            }

            final FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.getApplicationContext());
            // getLastLocation can succeed with a null Location when no recent fix exists, which
            // the first listener below handles.
            Task<Location> locationTask = fusedLocationClient.getLastLocation();
            // Bound to the activity, so Play services drops this listener when the activity stops.
            locationTask.addOnSuccessListener(activity, location -> {
                if (location == null) {
                    DelinoApplication.nullLocationCount++;
                    // Traced: the first and second consecutive nulls raise the count to 1 and 2
                    // and retry; the third makes it 3, shows the toast and stops. If the activity
                    // is finishing, it falls through and retries anyway.
                    if (DelinoApplication.nullLocationCount > 2) {
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, R.string.location_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The delivered location is ignored; the whole getLocation runs again so the
                    // fresh fix is read back through getLastLocation and cached the usual way.
                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                        @Override
                        public void gotLocation(Location location) {
                            LocationUtils.getLocation(activity, onSuccessListener);
                        }
                    };
                    MyLocation myLocation = new MyLocation();
                    myLocation.getLocation(activity, locationResult);
                } else {
                    // A non-null fix resets the shared counter, so the three-null limit counts
                    // consecutive failures only.
                    DelinoApplication.nullLocationCount = 0;
                    saveLocationToCache(new LatLng(location.getLatitude(), location.getLongitude()), activity);
                }
            });
            // The caller's listener gets the same result as the caching listener, including null,
            // so callers must handle a null Location.
            locationTask.addOnSuccessListener(activity, onSuccessListener);
        } else {
            Utilities.showLocationPermission(activity);
        }
    }

    /**
     * A null latLng is ignored, and both coordinates are stored as decimal strings under fixed
     * keys.
     */
    public static void saveLocationToCache(LatLng latLng, Context context) {
        if (latLng != null) {
            PreferencesHelper.saveToPreferences(context, "lat", String.valueOf(latLng.latitude));
            PreferencesHelper.saveToPreferences(context, "long", String.valueOf(latLng.longitude));
        }
    }

    private static void showGPSDiabledDialog(Activity activity) {
        // Posted to the UI thread so this can be called from a Task callback or any other thread.
        activity.runOnUiThread(() -> {
            CAlertDialog builder = new CAlertDialog(activity);
            builder.setMessage(activity.getResources().getString(R.string.location_error));
            builder.setCancelable(true);
            builder.setNegativeButton(activity.getString(R.string.close), (dialog, which) -> dialog.cancel());
            builder.setPositiveButton(activity.getString(R.string.goto_gps_settings),
                    (dialog, id) -> requestGpsSettings(activity, LOCATION_PERMISSION_REQUEST_CODE));
            try {
                builder.show();
            } catch (WindowManager.BadTokenException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        });
    }

    /**
     * Asks for high-accuracy location with a 30 s interval and a 5 s fastest interval. Only
     * failure is handled: a resolvable failure opens the system dialog, whose result arrives in
     * the activity with REQUEST_CHECK_SETTINGS. A SendIntentException is ignored and success does
     * nothing.
     */
    public static void requestGpsSettings(Activity activity, int REQUEST_CHECK_SETTINGS) {
        if (!isGooglePlayServicesAvailable(activity)) {
            return;
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(
                                builder.build());
        result.addOnFailureListener(activity, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(
                            activity,
                            REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException ignored) {
                }
            }
        });
    }

    /**
     * On any status other than SUCCESS it returns false and shows a toast. For errors the user can
     * fix, it also shows the Play services error dialog under request code 14.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        final int status;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability
                        .getErrorDialog(activity, status, 14);
                dialog.show();
            }
            Toast.makeText(activity, R.string.google_play_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
