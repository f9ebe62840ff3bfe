/*
 * Mobile number and app token for an SMS request. Only the mobile number can be read back.
 */
package com.zenvomex.data.network.model.requests;

public class SMSRequest {
    private String mobile;
    private String appToken;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
