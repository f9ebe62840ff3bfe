/*
 * One basket line holding a food id, title, image, price and count. Nothing here assigns the
 * fields, so an unfilled item reads 0 and null.
 */
package com.zenvomex.data.domain;

public class BasketItem {
    private int foodId;
    private String title;
    private String image;
    private int price;
    private int count;

    public int getFoodId() {
        return foodId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
