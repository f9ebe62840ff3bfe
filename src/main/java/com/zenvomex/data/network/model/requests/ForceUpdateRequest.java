/*
 * Carries a platform and a version for an update check. Only the version can be read back.
 */
package com.zenvomex.data.network.model.requests;

public class ForceUpdateRequest {
    private String platform;
    private String version;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
