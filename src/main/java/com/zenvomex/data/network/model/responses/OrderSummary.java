/*
 * Serializable order summary: track id, restaurant name and logo, a preformatted date string, a
 * long price, and the payment and status flags. Only finished and successful have setters, so a
 * held instance can change those two while every other field stays as received.
 */
package com.zenvomex.data.network.model.responses;

import java.io.Serializable;

public class OrderSummary implements Serializable {
    private String trackId;
    private String restaurantName;
    private String restaurantLogo;
    private String stringDate;
    /**
     * Kept as a long, so large totals cannot overflow an int.
     */
    private long price;
    private boolean payed;
    private boolean finished;
    private boolean successful;
    private boolean retryPaymentAvailable;

    public String getTrackId() {
        return trackId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantLogo() {
        return restaurantLogo;
    }

    public String getStringDate() {
        return stringDate;
    }

    public long getPrice() {
        return price;
    }

    public boolean isPayed() {
        return payed;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public boolean isRetryPaymentAvailable() {
        return retryPaymentAvailable;
    }
}
