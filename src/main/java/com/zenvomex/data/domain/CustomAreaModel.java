/*
 * Editable area record combining a title, a user description, a price, an availability value, a
 * by-taxi flag and an optional position. Every field has a setter, so callers build it up step by
 * step.
 */
package com.zenvomex.data.domain;

public class CustomAreaModel {
    private int id;
    /**
     * Has a setter but no getter, so nothing in this class's API reads it back.
     */
    private int areaId;
    private String title;
    private String userDesr;
    /**
     * An int, not a boolean; it reads 0 when never set.
     */
    private int available;
    private int price;
    private boolean byTaxi;
    /**
     * Marks separately whether a position exists, because lat and lng default to 0.0 and that
     * alone cannot tell an unset position from a real one.
     */
    private boolean hasLocation;
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserDesr() {
        return userDesr;
    }

    public void setUserDesr(String userDesr) {
        this.userDesr = userDesr;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isByTaxi() {
        return byTaxi;
    }

    public void setByTaxi(boolean byTaxi) {
        this.byTaxi = byTaxi;
    }

    public boolean getHasLocation() {
        return hasLocation;
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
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
