/*
 * Carries one email address for the user's email update.
 */
package com.zenvomex.data.network.model.requests;

public class UpdateUserEmailRequest {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
