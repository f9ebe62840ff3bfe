/*
 * Basket line held in CardCalculateRequest's item list, with a per-item price, a discount and a
 * count. Only foodId and count have setters, so callers can change which food a line points to, or
 * its quantity, but not its price.
 */
package com.zenvomex.data.domain;

public class CardFoodItem {
    /**
     * A String here, unlike the int ids of BasketItem and Food; Food.getStringId gives the
     * matching text, e.g. id 42 gives "42".
     */
    private String foodId;
    private String title;
    private String image;
    private int eachFoodItemPrice;
    private int discount;
    private int count;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getEachFoodItemPrice() {
        return eachFoodItemPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
