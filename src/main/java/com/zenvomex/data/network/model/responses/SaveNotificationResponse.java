/*
 * The result of saving a notification: a message id that is 0 until set and a success flag that is
 * false until set.
 */
package com.zenvomex.data.network.model.responses;

public class SaveNotificationResponse {
    private int messageId;
    private boolean successful;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
