/*
 * A town with an id, text and coordinates, all settable. Town lists are held per Zone and gathered
 * across zones by City.getTowns.
 */
package com.zenvomex.data.domain;

public class Town {
    private int id;
    private String text;
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
