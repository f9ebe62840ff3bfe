/*
 * Holds a mobile number and an app token for a call request, set through setters and never read
 * back here.
 */
package com.zenvomex.data.network.model.requests;

public class ParamsMakeCall {
    private String mobile;
    private String appToken;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
