/*
 * Fixed notification log entry. The type, notification id and platform are set once in the
 * constructor and never changed afterwards.
 */
package com.zenvomex.data.network.model.requests;

public class NotificationLogRequest {
    private int type;
    private int notificationId;
    private String platform;

    public NotificationLogRequest(int type, int notificationId, String platform) {
        this.type = type;
        this.notificationId = notificationId;
        this.platform = platform;
    }
}
