/*
 * Read-only saved address: id, area id and area title, its own title and text, availability and
 * taxi flags, whether coordinates exist, the latitude and longitude, and an int price.
 */
package com.zenvomex.data.network.model.responses;

public class ResponseUserAddress {
    private int id;
    private int areaId;
    private String title;
    private String areaTitle;
    private String text;
    private boolean available;
    private boolean taxi;
    /**
     * When nothing sets lat and lng they stay 0.0, which still looks like a coordinate, so this
     * flag is what separates a real location from none.
     */
    private boolean hasLocation;
    private double lat;
    private double lng;
    private int price;

    public int getId() {
        return id;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getTitle() {
        return title;
    }

    public String getAreaTitle() {
        return areaTitle;
    }

    public String getText() {
        return text;
    }

    public boolean getAvailable() {
        return available;
    }

    public boolean isTaxi() {
        return taxi;
    }

    public boolean getHasLocation() {
        return hasLocation;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getPrice() {
        return price;
    }
}
