/*
 * Serializable result with a hasFactor flag and the restaurant's name, logo and cover. It also has
 * public message and trackId fields that callers read directly, because they have no getters.
 */
package com.zenvomex.data.network.model.responses;

import java.io.Serializable;

public class DuplicateFactor implements Serializable {
    private boolean hasFactor;
    private String restaurantName;
    private String logo;
    private String cover;
    /**
     * Public and without accessors, unlike the fields above.
     */
    public String message;
    public String trackId;

    public boolean getHasFactor() {
        return hasFactor;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getLogo() {
        return logo;
    }

    public String getCover() {
        return cover;
    }
}
