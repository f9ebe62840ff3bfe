/*
 * Carries a device id, a notification token and the name of the provider that issued the token,
 * each set through its own setter.
 */
package com.zenvomex.data.network.model.requests;

public class TokenSend {
    private String deviceId;
    private String notificationToken;
    private String provider;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
