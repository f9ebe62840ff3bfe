/*
 * Write-only request for calculating a basket, covering the items, address, token, restaurant,
 * payment choice, credit and pick-up flags, time, note, coupon, bank and device details. Callers
 * fill it through setters; nothing here reads the fields back or checks them against each other.
 */
package com.zenvomex.data.network.model.requests;

import com.zenvomex.data.domain.CardFoodItem;

import java.util.ArrayList;

public class CardCalculateRequest {
    /**
     * Holds the caller's list itself, not a copy, so changing the basket after setBasketItems
     * changes what the request carries.
     */
    private ArrayList<CardFoodItem> basketItems;
    private int addressId;
    private String appToken;
    private String restaurantId;
    private String paymentMethod;
    private boolean useCredit;
    private boolean pickUp;
    /**
     * Like the other booleans, it is false unless set.
     */
    private boolean forSubmission;
    /**
     * Long rather than long, so it stays null when no time is set, while the int and boolean
     * fields always carry 0 or false.
     */
    private Long time;
    private String note;
    private String coupon;
    private String bank;
    private String device;
    /**
     * The string fields stay null until their setters are called.
     */
    private String cookieValue;

    public void setBasketItems(ArrayList<CardFoodItem> basketItems) {
        this.basketItems = basketItems;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setUseCredit(boolean useCredit) {
        this.useCredit = useCredit;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }

    public void setForSubmission(boolean forSubmission) {
        this.forSubmission = forSubmission;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }
}
