/*
 * Read-only payment check result: a success flag plus a message.
 */
package com.zenvomex.data.network.model.responses;

public class CheckPaymentResponse {
    private boolean successful;
    private String message;

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }
}
