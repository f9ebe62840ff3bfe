package com.zenvomex.utils;

import android.app.Activity;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.Town;

/**
 * Resolves a latitude and longitude from application state; call invoke() before reading the
 * getters.
 */
public class LatLngGetter {

    private Activity activity;
    private double lat;
    private double lng;
    private DelinoApplication delinoApplication;

    public LatLngGetter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gets current lat lng of delino (if address was selected by user return its lat and lng else return user town lat lng, else selected city lat lng)
     *
     * @return lat
     */
    public double getLat() {
        return lat;
    }


    /**
     * Gets current lat lng of delino (if address was selected by user return its lat and lng else return user town lat lng, else selected city lat lng)
     *
     * @return lng
     */
    public double getLng() {
        return lng;
    }

    public DelinoApplication getDelinoApplication() {
        return delinoApplication;
    }

    /**
     * Fallback order: selected address, then user town, then selected city; if none is set, both
     * values stay 0.0.
     */
    public LatLngGetter invoke() {
        // Values are reset so a repeated invoke never keeps coordinates from an earlier call.
        lat = 0.0;
        lng = 0.0;
        // The activity's application must be a DelinoApplication, or the cast throws.
        delinoApplication = (DelinoApplication) activity.getApplication();

        if (delinoApplication.getSelectedAddress() != null) {
            lat = delinoApplication.getSelectedAddress().getLat();
            lng = delinoApplication.getSelectedAddress().getLng();

        } else if (delinoApplication.getUserTown() != null) {
            Town town = delinoApplication.getUserTown();
            lat = town.getLat();
            lng = town.getLng();

        } else if (delinoApplication.getSelectedCity() != null) {

            City city = delinoApplication.getSelectedCity();
            lat = city.getLat();
            lng = city.getLng();
        }

        return this;
    }
}
