/*
 * Parameters for a basket check: the food ids to verify and the guid of the restaurant they belong
 * to, both set before sending.
 */
package com.zenvomex.data.network.model.requests;

import java.util.ArrayList;

public class ParamsCheckBasket {
    private ArrayList<Integer> foodsId;
    private String restaurantGuid;

    public void setFoodsId(ArrayList<Integer> foodsId) {
        this.foodsId = foodsId;
    }

    public void setRestaurantGuid(String restaurantGuid) {
        this.restaurantGuid = restaurantGuid;
    }
}
