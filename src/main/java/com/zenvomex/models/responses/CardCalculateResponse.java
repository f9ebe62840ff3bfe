/*
 * Holds a response with a paid flag, a factor id, a track code, a bank URL, an optional Factor and
 * Coupon, message and text strings, a cookie value and two CardFoodItem lists. It only stores
 * values. Gson annotations on the first four fields fix their JSON names, and the other fields
 * carry no annotation.
 */
package com.zenvomex.models.responses;

import com.zenvomex.models.CardFoodItem;
import com.zenvomex.models.Coupon;
import com.zenvomex.models.Factor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardCalculateResponse {

    /**
     * A primitive boolean, so it reads false whenever the JSON leaves out isPayed.
     */
    @SerializedName("isPayed")
    @Expose
    private boolean isPayed;

    /**
     * A boxed Integer, so an absent factorId stays null rather than 0; callers that unbox it must
     * check for null first.
     */
    @SerializedName("factorId")
    @Expose
    private Integer factorId;

    /**
     * The JSON key bankUrl maps onto this field, which is read and written through getUrl and
     * setUrl.
     */
    @SerializedName("bankUrl")
    @Expose
    private String url;

    @SerializedName("trackCode")
    @Expose
    private String trackCode;

    private Factor factor;

    private String message;

    private String text;

    private Coupon coupon;

    private String cookieValue;

    private ArrayList<CardFoodItem> foodItems;

    private ArrayList<CardFoodItem> unavailableFoodsId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getFactorId() {
        return factorId;
    }

    public void setFactorId(Integer factorId) {
        this.factorId = factorId;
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

    /**
     * Writes the field that isPayed() returns.
     */
    public void setPayed(boolean payed) {
        isPayed = payed;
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
