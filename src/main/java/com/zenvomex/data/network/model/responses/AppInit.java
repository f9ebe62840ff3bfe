/*
 * Holds start-up flags and an IP string, passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. CREATOR
 * is what the platform calls to rebuild an instance.
 */
package com.zenvomex.data.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInit implements Parcelable {

    private boolean inReview;
    private boolean validLocation;
    private String ip;

    public boolean isInReview() {
        return inReview;
    }

    public void setInReview(boolean inReview) {
        this.inReview = inReview;
    }

    public boolean isValidLocation() {
        return validLocation;
    }

    public void setValidLocation(boolean validLocation) {
        this.validLocation = validLocation;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false; the constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.inReview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.validLocation ? (byte) 1 : (byte) 0);
        dest.writeString(this.ip);
    }

    public AppInit() {
    }

    /**
     * Reads inReview, validLocation, then ip, which matches the write order. Swapping the first
     * two reads would silently exchange the flags, because both are single bytes.
     */
    protected AppInit(Parcel in) {
        this.inReview = in.readByte() != 0;
        this.validLocation = in.readByte() != 0;
        this.ip = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppInit> CREATOR = new Parcelable.Creator<AppInit>() {
        @Override
        public AppInit createFromParcel(Parcel source) {
            return new AppInit(source);
        }

        @Override
        public AppInit[] newArray(int size) {
            return new AppInit[size];
        }
    };
}
