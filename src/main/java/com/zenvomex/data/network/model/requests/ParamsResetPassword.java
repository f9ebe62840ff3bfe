/*
 * Request body for a password change. Gson writes the field newPassowrd under the JSON key
 * "newPassword" and oldPassword under "oldPassword", so renaming the Java fields leaves the wire
 * format unchanged.
 */
package com.zenvomex.data.network.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamsResetPassword {

    @SerializedName("newPassword")
    @Expose
    private String newPassowrd;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;

    public String getNewPassowrd() {
        return newPassowrd;
    }

    public void setNewPassowrd(String newPassowrd) {
        this.newPassowrd = newPassowrd;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

}
