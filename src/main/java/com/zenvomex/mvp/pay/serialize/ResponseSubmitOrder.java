/*
 * Holds the reply to an order submission as Gson maps it from JSON: an Integer factorId, a url and
 * a trackCode as strings, and an isPayed flag. Keys missing from the reply leave factorId, url and
 * trackCode null and the flag false.
 */
package com.zenvomex.mvp.pay.serialize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseSubmitOrder implements Serializable {

    private final static long serialVersionUID = 5148923360054351373L;
    @SerializedName("factorId")
    @Expose
    private Integer factorId;
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("trackCode")
    @Expose
    private String trackCode;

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

    public void setIsPayed(boolean payed) {
        isPayed = payed;
    }
}
