/*
 * Read-only token reply holding an access token, a refresh token and a username.
 */
package com.zenvomex.data.network.model.responses;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    /**
     * Gson maps the JSON key access_token onto accessToken. The refresh_token field needs no
     * annotation because its name already matches the key.
     */
    @SerializedName("access_token")
    private String accessToken;
    private String refresh_token;
    private String username;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUsername() {
        return username;
    }
}
