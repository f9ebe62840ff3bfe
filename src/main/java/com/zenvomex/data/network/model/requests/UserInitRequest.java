/*
 * Holds a full name and a password, both set through setters and never read back here.
 */
package com.zenvomex.data.network.model.requests;

public class UserInitRequest {
    private String fullname;
    private String password;

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
