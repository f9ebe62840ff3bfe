/*
 * Subcategory of a menu Category, with its own title, description, image and the foods it lists.
 * It is Serializable because Category's parcel writes each Sub as a serialized object, and that in
 * turn requires Food to be Serializable.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class Sub implements Serializable {
    private int id;
    private int index;
    private String title;
    private String description;
    private String img;
    /**
     * Null when never filled, since no code here creates the list.
     */
    private ArrayList<Food> foods;

    public int getId() {
        return id;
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

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ArrayList<Food> getFoods() {
        return foods;
    }

    public void setFoods(ArrayList<Food> foods) {
        this.foods = foods;
    }
}
