/*
 * Wraps one user photo encoded as a single Base64 string.
 */
package com.zenvomex.data.network.model.requests;

public class ParamsUserImage {
    private String photoBase64;

    public void setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
    }
}
