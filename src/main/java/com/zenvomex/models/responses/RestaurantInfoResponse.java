/*
 * Holds a restaurant's details as plain fields with getters and setters: its id, today's date,
 * delivery time, current day, about text, SEO title and description, address, a taxi flag, and
 * lists of Meal and Cuisine. It implements Serializable, so the whole object can be written with
 * Java serialization.
 */
package com.zenvomex.models.responses;

import com.zenvomex.models.Cuisine;
import com.zenvomex.models.Meal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization also writes both ArrayLists, so every Meal and Cuisine element must itself be
 * Serializable or writing throws NotSerializableException.
 */
public class RestaurantInfoResponse implements Serializable {

    private String restaurantId;

    /**
     * Kept as raw strings, like deliveryTime; nothing here parses or checks a date or time format.
     */
    private String todayDate;

    private String deliveryTime;

    /**
     * Defaults to 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
    private int currentDay;

    private String about;

    private String seoDescription;

    private String seoTitle;

    private String fullAddress;

    private boolean byTaxi;

    /**
     * The lists stay null until set, and the getters hand back the stored list itself, so a
     * caller's changes show up here.
     */
    private ArrayList<Meal> meals;

    private ArrayList<Cuisine> cuisine;

    public String getRestaurantId() {
        return restaurantId;
    }

    public int getCurrentDay() {
        return currentDay;
    }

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

    public ArrayList<Meal> getMeals() {
        return meals;
    }

    public void setMeals(ArrayList<Meal> meals) {
        this.meals = meals;
    }
}
