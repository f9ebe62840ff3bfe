/*
 * Carries only a new password, which can be set but is never read back here.
 */
package com.zenvomex.data.domain;

public class SetPassword {
    private String newPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
