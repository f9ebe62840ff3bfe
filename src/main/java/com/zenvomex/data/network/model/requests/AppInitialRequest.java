/*
 * Startup request fields for the device id, model, OS version, app key and app version. All are
 * write-only: the setters fill them and nothing here reads them back, so only code reaching the
 * fields directly can see them.
 */
package com.zenvomex.data.network.model.requests;

public class AppInitialRequest {
    private String deviceId;
    private String deviceModel;
    private String osVersion;
    private String appKey;
    private String appVersion;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
