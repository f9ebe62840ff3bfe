/*
 * A titled group of restaurants with a filter string. It is Serializable, which lets AppLanding
 * write it into a Parcel list.
 */
package com.zenvomex.data.network.model.responses;

import com.zenvomex.data.domain.ResturantModel;

import java.io.Serializable;
import java.util.ArrayList;

public class AppLandingSection implements Serializable {

    private String filter;
    private ArrayList<ResturantModel> restaurants;
    private String title;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Returns a shallow copy, so the caller can add or remove entries without changing this
     * object, but the restaurant objects themselves are shared. restaurants must be non-null when
     * this is called.
     */
    public ArrayList<ResturantModel> getRestaurants() {
        return (ArrayList<ResturantModel>) restaurants.clone();
    }

    public void setRestaurants(ArrayList<ResturantModel> restaurants) {
        this.restaurants = restaurants;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
