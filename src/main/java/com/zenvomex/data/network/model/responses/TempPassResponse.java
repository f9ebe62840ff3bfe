/*
 * Carries one temporary password string, read-only.
 */
package com.zenvomex.data.network.model.responses;

public class TempPassResponse {
    private String password;

    public String getPassword() {
        return password;
    }
}
