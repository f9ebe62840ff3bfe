/*
 * Holds the single selection id for a rating request; it is 0 until set.
 */
package com.zenvomex.data.network.model.requests;

public class RateRequest {

    private int selectionId;

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }

}
