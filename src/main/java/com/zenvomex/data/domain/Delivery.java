/*
 * Describes delivery options as three booleans (free, pickup, byTaxi) plus a list of Location
 * values. ArrayList is Serializable, but serializing the object succeeds only if Location is too.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class Delivery implements Serializable {
    private boolean free;

    private boolean pickup;

    private boolean byTaxi;

    /**
     * The getter and setter pass the same list reference, so changes made through either are seen
     * here; it is null until set.
     */
    private ArrayList<Location> location;

    public boolean getFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean getPickup() {
        return pickup;
    }

    public void setPickup(boolean pickup) {
        this.pickup = pickup;
    }

    public boolean getByTaxi() {
        return byTaxi;
    }

    public void setByTaxi(boolean byTaxi) {
        this.byTaxi = byTaxi;
    }

    public ArrayList<Location> getLocation() {
        return location;
    }

    public void setLocation(ArrayList<Location> location) {
        this.location = location;
    }
}
