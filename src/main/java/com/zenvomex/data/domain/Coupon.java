/*
 * Coupon terms held as text and integer amounts, with no code here that applies them. Only the
 * title has a setter; every other field stays as filled, and numbers never filled read 0.
 */
package com.zenvomex.data.domain;

public class Coupon {
    private String title;
    private String label;
    private String description;
    private int discount;
    private int maxDiscount;
    private int percentage;
    private int maxOrderAmount;
    private int threshold;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getMaxOrderAmount() {
        return maxOrderAmount;
    }

    public int getThreshold() {
        return threshold;
    }
}
