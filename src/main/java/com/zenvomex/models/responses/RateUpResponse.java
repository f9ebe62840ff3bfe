/*
 * Holds a single canRate flag, false until set.
 */
package com.zenvomex.models.responses;

public class RateUpResponse {

    private boolean canRate;

    public boolean isCanRate() {
        return canRate;
    }

    public void setCanRate(boolean canRate) {
        this.canRate = canRate;
    }
}
