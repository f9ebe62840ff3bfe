/*
 * City from the initial data, with its name, text, coordinates and a list of zones, each holding
 * towns. getTowns flattens that two-level structure into one new list.
 */
package com.zenvomex.data.domain;

import java.util.ArrayList;

public class City {
    private int id;
    private String name;
    private String text;
    private double lat;
    private double lng;
    private ArrayList<Zone> zone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public ArrayList<Zone> getZone() {
        return zone;
    }

    public void setZone(ArrayList<Zone> zone) {
        this.zone = zone;
    }

    /**
     * The towns of all zones, in zone order; empty when the city has no zones.
     */
    public ArrayList<Town> getTowns() {
        // A new list on every call, so adding to or removing from it leaves the zones' own lists
        // unchanged, though the Town objects are shared.
        ArrayList<Town> towns = new ArrayList<>();
        // Null zone and area lists are skipped instead of throwing, so partial data still yields
        // its known towns; e.g. zones A with 2 towns, B with null and C with 1 town give 3 towns,
        // A's first.
        if (zone != null)
            for (Zone z : zone)
                if (z.getArea() != null)
                    towns.addAll(z.getArea());
        return towns;
    }
}
