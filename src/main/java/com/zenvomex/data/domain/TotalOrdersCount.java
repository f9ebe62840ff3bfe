/*
 * Wraps a single total count; it reads 0 when unset.
 */
package com.zenvomex.data.domain;

public class TotalOrdersCount {
    private int total;

    public int getTotal() {
        return total;
    }
}
