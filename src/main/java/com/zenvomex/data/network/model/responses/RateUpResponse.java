/*
 * A reply saying whether the user may rate; the flag is false until set.
 */
package com.zenvomex.data.network.model.responses;

public class RateUpResponse {

    private boolean canRate;

    public boolean isCanRate() {
        return canRate;
    }

    public void setCanRate(boolean canRate) {
        this.canRate = canRate;
    }
}
