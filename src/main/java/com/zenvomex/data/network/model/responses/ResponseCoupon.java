/*
 * Coupon check result: title, message, a validity flag, a discount amount, a cap and a percentage,
 * plus the restaurants the coupon covers. Title, message and valid can be both read and set.
 * Amount, maxAmount and percentage have only setters, so nothing in this class reads them back.
 */
package com.zenvomex.data.network.model.responses;

import java.io.Serializable;
import java.util.List;

public class ResponseCoupon implements Serializable {
    private String title;
    private String message;
    private boolean valid;
    private int amount;
    private int maxAmount;
    private int percentage;
    /**
     * The element type must stay Serializable, or serializing the outer object fails.
     */
    private List<RestaurantsBean> restaurants;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public List<RestaurantsBean> getRestaurants() {
        return restaurants;
    }

    /**
     * Static nested class, so it needs no outer instance. It holds a restaurant's id, domain and
     * title.
     */
    public static class RestaurantsBean implements Serializable {
        private String restaurantId;
        private String domain;
        private String title;

        public String getRestaurantId() {
            return restaurantId;
        }

        public String getDomain() {
            return domain;
        }

        public String getTitle() {
            return title;
        }
    }
}
