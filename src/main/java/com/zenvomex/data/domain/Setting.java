/*
 * Delivery and payment parts plus a minimum order and tax as integers. Being Serializable, it
 * serializes only if Delivery and Payment are Serializable too.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Setting implements Serializable {
    private Delivery delivery;
    private Payment payment;
    private int minOrder;
    private int tax;

    public Delivery getDelivery() {
        return delivery;
    }

    public Payment getPayment() {
        return payment;
    }

    public int getMinOrder() {
        return minOrder;
    }

    public int getTax() {
        return tax;
    }
}
