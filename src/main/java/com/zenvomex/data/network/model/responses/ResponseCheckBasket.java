/*
 * A basket-check reply that Gson fills from the keys isRestaurantOnline and unavailableItems, the
 * latter being a list of integers.
 */
package com.zenvomex.data.network.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCheckBasket {

    /**
     * A boxed Boolean that is null when the key is absent, so unboxing it without a check throws.
     */
    @SerializedName("isRestaurantOnline")
    @Expose
    private Boolean isRestaurantOnline;
    /**
     * Starts as an empty list, so callers get an empty list instead of null when the key is
     * absent; setUnavailableItems can still store null.
     */
    @SerializedName("unavailableItems")
    @Expose
    private List<Integer> unavailableItems = new ArrayList<Integer>();

    public List<Integer> getUnavailableItems() {
        return unavailableItems;
    }

    public void setUnavailableItems(List<Integer> unavailableItems) {
        this.unavailableItems = unavailableItems;
    }

    public Boolean getIsRestaurantOnline() {
        return isRestaurantOnline;
    }

    public void setIsRestaurantOnline(Boolean isRestaurantOnline) {
        this.isRestaurantOnline = isRestaurantOnline;
    }

}
