/*
 * Holds the result of calculating a basket. Gson maps the JSON keys factorId, bankUrl, trackCode
 * and isPayed through annotations, and the other fields use their own names as keys. If the Gson
 * instance excludes fields without @Expose, only those four are read, and the rest (message,
 * foodItems, factor, coupon and others) stay null. The object holds the payment outcome (url,
 * trackCode, isPayed) next to the recalculated items, the unavailable items and the applied
 * coupon.
 */
package com.zenvomex.data.network.model.responses;

import com.zenvomex.data.domain.CardFoodItem;
import com.zenvomex.data.domain.Coupon;
import com.zenvomex.data.domain.Factor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardCalculateResponse {

    /**
     * Boxed, so it stays null when the key is absent. It has no setter and is filled only by
     * deserialization.
     */
    @SerializedName("factorId")
    @Expose
    private Integer factorId;
    /**
     * Read from the JSON key "bankUrl", not "url".
     */
    @SerializedName("bankUrl")
    @Expose
    private String url;
    @SerializedName("trackCode")
    @Expose
    private String trackCode;
    /**
     * Primitive, so a missing key leaves it false.
     */
    @SerializedName("isPayed")
    @Expose
    private boolean isPayed;
    private String message;
    private ArrayList<CardFoodItem> foodItems;
    /**
     * Holds whole CardFoodItem objects, the same type as foodItems.
     */
    private ArrayList<CardFoodItem> unavailableFoodsId;
    private Factor factor;
    private Coupon coupon;
    private String text;
    private String cookieValue;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getFactorId() {
        return factorId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public boolean isPayed() {
        return isPayed;
    }

    public void setPayed(boolean isPayed) {
        this.isPayed = isPayed;
    }

    public Factor getFactor() {
        return factor;
    }

    public void setFactor(Factor factor) {
        this.factor = factor;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<CardFoodItem> getFoodItems() {
        return foodItems;
    }

    public void setFoodItems(ArrayList<CardFoodItem> foodItems) {
        this.foodItems = foodItems;
    }

    public ArrayList<CardFoodItem> getUnavailableFoodsId() {
        return unavailableFoodsId;
    }

    public void setUnavailableFoodsId(ArrayList<CardFoodItem> unavailableFoodsId) {
        this.unavailableFoodsId = unavailableFoodsId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }
}
