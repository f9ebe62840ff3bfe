/*
 * Holds a single text value, read-only and null until filled.
 */
package com.zenvomex.data.domain;

public class FoodCategory {
    private String text;

    public String getText() {
        return text;
    }
}
