/*
 * Holds the figures of one order bill as ints (grossAmount, discount, deliveryPrice,
 * deliveryDiscount, tax, packagingPrice, totalFoodItemsPrice, usedCreditAmount, amountBelowMin and
 * amount) along with addressId, trackId, a paid flag and a PreOrderItem named timeData. No value
 * is derived here: every getter returns exactly what was last set, and nothing checks that the
 * figures add up or fit any range.
 */
package com.zenvomex.data.domain;

import com.zenvomex.data.network.model.responses.PreOrderItem;

/**
 * Unlike the Serializable holders beside it, Factor implements no serialization interface, so it
 * cannot be put into an Intent or Bundle as an extra without conversion.
 */
public class Factor {
    private int deliveryDiscount;
    private int grossAmount;
    private int discount;
    private int amount;
    private int deliveryPrice;
    private int tax;
    private int packagingPrice;
    private int addressId;
    /**
     * Has a getter but no setter in this class, so it starts false and changes only when the field
     * is written directly.
     */
    private boolean isPayed;
    private String trackId;
    private int usedCreditAmount;

    public PreOrderItem getTimeData() {
        return timeData;
    }

    public void setTimeData(PreOrderItem timeData) {
        this.timeData = timeData;
    }

    /**
     * Stays null until setTimeData is called.
     */
    private PreOrderItem timeData ;

    public int getDeliveryDiscount() {
        return deliveryDiscount;
    }

    public void setDeliveryDiscount(int deliveryDiscount) {
        this.deliveryDiscount = deliveryDiscount;
    }

    public int getTotalFoodItemsPrice() {
        return totalFoodItemsPrice;
    }

    public void setTotalFoodItemsPrice(int totalFoodItemsPrice) {
        this.totalFoodItemsPrice = totalFoodItemsPrice;
    }

    private int totalFoodItemsPrice;

    public int getAmountBelowMin() {
        return amountBelowMin;
    }

    public void setAmountBelowMin(int amountBelowMin) {
        this.amountBelowMin = amountBelowMin;
    }

    private int amountBelowMin ;



    public int getUsedCreditAmount() {
        return usedCreditAmount;
    }

    public void setUsedCreditAmount(int usedCreditAmount) {
        this.usedCreditAmount = usedCreditAmount;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public int getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(int grossAmount) {
        this.grossAmount = grossAmount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getPackagingPrice() {
        return packagingPrice;
    }

    public void setPackagingPrice(int packagingPrice) {
        this.packagingPrice = packagingPrice;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean isPayed() {
        return isPayed;
    }
}
