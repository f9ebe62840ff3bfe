/*
 * A reply to order submission that Gson reads from factorId, url, trackCode and isPayed; it is
 * also Java-Serializable. It carries the same four values as CardCalculateResponse, except that
 * the link comes from the key "url" rather than "bankUrl".
 */
package com.zenvomex.data.network.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseSubmitOrder implements Serializable {

    @SerializedName("factorId")
    @Expose
    private Integer factorId;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("trackCode")
    @Expose
    private String trackCode;
    /**
     * A fixed value, so serialized copies stay readable after compatible field changes; because it
     * is static, it is not part of the JSON.
     */
    private static final long serialVersionUID = 5148923360054351373L;
    @SerializedName("isPayed")
    @Expose
    private boolean isPayed;

    public Integer getFactorId() {
        return factorId;
    }

    public void setFactorId(Integer factorId) {
        this.factorId = factorId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public boolean getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(boolean isPayed) {
        this.isPayed = isPayed;
    }

}
