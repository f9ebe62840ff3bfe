/*
 * Holds a coupon code and the restaurant id it applies to, each set through its own setter.
 */
package com.zenvomex.data.network.model.requests;

public class ParamsCoupon {
    private String coupon;
    private String restaurantId;

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}
