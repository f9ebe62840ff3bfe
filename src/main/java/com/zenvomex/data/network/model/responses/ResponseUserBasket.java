/*
 * Read-only saved basket: the restaurant, its items, the chosen address id and payment method,
 * whether credit is used, a cookie value, a coupon code and a time value.
 */
package com.zenvomex.data.network.model.responses;

import com.zenvomex.data.domain.BasketItem;
import com.zenvomex.data.domain.ResturantModel;

import java.util.ArrayList;

public class ResponseUserBasket {
    private ResturantModel restaurant;
    private ArrayList<BasketItem> basketItems;
    private int addressId;
    private String paymentMethod;
    private boolean useCredit;
    private String cookieValue;
    private String coupon;
    /**
     * Stored as a plain long; this class applies no unit or conversion to it.
     */
    private long time;

    public ResturantModel getRestaurant() {
        return restaurant;
    }

    public ArrayList<BasketItem> getBasketItems() {
        return basketItems;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isUseCredit() {
        return useCredit;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public String getCoupon() {
        return coupon;
    }

    public long getTime() {
        return time;
    }
}
