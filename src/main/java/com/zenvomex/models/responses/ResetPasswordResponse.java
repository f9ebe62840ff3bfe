/*
 * Holds two flags, containsKey and userExisted, each false until its setter runs; the class does
 * no other work.
 */
package com.zenvomex.models.responses;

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
