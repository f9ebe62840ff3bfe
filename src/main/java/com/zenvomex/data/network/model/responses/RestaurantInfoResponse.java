/*
 * Holds restaurant details in plain fields: the current day, a date string, the id, descriptive
 * and SEO text, delivery time, address, a taxi flag, and lists of cuisines and meals. Because the
 * class is Serializable, Java serialization of an instance succeeds only if the Cuisine and Meal
 * objects in the lists are serializable too.
 */
package com.zenvomex.data.network.model.responses;

import com.zenvomex.data.domain.Cuisine;
import com.zenvomex.data.domain.Meal;

import java.io.Serializable;
import java.util.ArrayList;

public class RestaurantInfoResponse implements Serializable {

    /**
     * A plain int with no range check; it is 0 until set.
     */
    private int currentDay;
    private String todayDate;
    /**
     * Kept as a String, not a number.
     */
    private String restaurantId;
    private String about;
    private String seoDescription;
    private String seoTitle;
    private String deliveryTime;
    private String fullAddress;
    private boolean byTaxi;
    private ArrayList<Cuisine> cuisine;
    private ArrayList<Meal> meals;

    public String getRestaurantId() {
        return restaurantId;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object;
     * getMeals behaves the same way.
     */
    public ArrayList<Cuisine> getCuisine() {
        return cuisine;
    }

    public void setCuisine(ArrayList<Cuisine> cuisine) {
        this.cuisine = cuisine;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public boolean isByTaxi() {
        return byTaxi;
    }

    public void setByTaxi(boolean byTaxi) {
        this.byTaxi = byTaxi;
    }

    /**
     * Returns null unless a list has been stored in the field.
     */
    public ArrayList<Meal> getMeals() {
        return meals;
    }

    public void setMeals(ArrayList<Meal> meals) {
        this.meals = meals;
    }
}
