/*
 * An item in a FeedBack's list, carrying only its food name.
 */
package com.zenvomex.data.domain;

public class OrderItem {
    private String foodName;

    public String getFoodName() {
        return foodName;
    }
}
