package com.zenvomex.data.domain;

public class Order {
    public static class FoodItemsBean {
    }
}
