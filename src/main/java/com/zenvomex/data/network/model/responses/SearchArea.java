/*
 * Read-only area search result: an id, display text, latitude, longitude and a distance, all kept
 * as received.
 */
package com.zenvomex.data.network.model.responses;

public class SearchArea {
    private int id;
    private String text;
    private double lat;
    private double lng;
    private double distance;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getDistance() {
        return distance;
    }
}
