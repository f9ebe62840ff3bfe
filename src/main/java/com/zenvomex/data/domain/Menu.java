/*
 * A restaurant id and its category list, both read-only; the list is null until filled.
 */
package com.zenvomex.data.domain;

import java.util.ArrayList;

public class Menu {
    private String restaurantId;
    private ArrayList<Category> categories;

    public String getRestaurantId() {
        return restaurantId;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
