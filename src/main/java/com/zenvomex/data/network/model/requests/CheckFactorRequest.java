/*
 * Request body for an invoice check. It carries the basket items, the delivery address id, and the
 * payment method and bank, each filled through its own setter before the object is sent.
 */
package com.zenvomex.data.network.model.requests;

import com.zenvomex.data.domain.CardFoodItem;

import java.util.ArrayList;

public class CheckFactorRequest {
    private ArrayList<CardFoodItem> basketItems;
    /**
     * Stays 0 when setAddressId is never called.
     */
    private int addressId;
    private String paymentMethod;
    private String bank;

    public void setBasketItems(ArrayList<CardFoodItem> basketItems) {
        this.basketItems = basketItems;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
