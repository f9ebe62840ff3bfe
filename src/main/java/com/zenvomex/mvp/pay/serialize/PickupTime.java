/*
 * Read-only pair of strings: nothing in this class sets id or title, so its own code never changes
 * them.
 */
package com.zenvomex.mvp.pay.serialize;

/**
 * A pickup time offered at checkout: the id sent with the order and the title shown.
 */
public class PickupTime {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
