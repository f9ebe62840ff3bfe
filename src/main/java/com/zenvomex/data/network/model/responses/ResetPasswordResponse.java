/*
 * A reply to a password reset with two flags, containsKey and userExisted. Both are false until
 * set, so a missing value reads as false.
 */
package com.zenvomex.data.network.model.responses;

public class ResetPasswordResponse {

    private boolean containsKey;
    private boolean userExisted;

    public boolean isContainsKey() {
        return containsKey;
    }

    public void setContainsKey(boolean containsKey) {
        this.containsKey = containsKey;
    }

    public boolean isUserExisted() {
        return userExisted;
    }

    public void setUserExisted(boolean userExisted) {
        this.userExisted = userExisted;
    }
}
