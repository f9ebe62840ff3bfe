/*
 * Menu food item with its price, discount amounts, availability and tag list. The whole item is
 * Serializable, which works because Tag is Serializable too. Most fields have setters; index,
 * ingredient, discountPercentage and the tag list can only be read.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class Food implements Serializable {
    private int id;
    private int index;
    private String title;
    private String ingredient;
    private String img;
    private int price;
    private int discount;
    private int discountPercentage;
    private boolean available;
    /**
     * Null when never filled, since no code here creates the list.
     */
    private ArrayList<Tag> foodTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public ArrayList<Tag> getFoodTag() {
        return foodTag;
    }

    /**
     * Text form of the int id, for places that key food by string, such as CardFoodItem's foodId;
     * e.g. id 7 gives "7".
     */
    public String getStringId() {
        return String.valueOf(id);
    }
}
