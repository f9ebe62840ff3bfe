/*
 * Holds server flags for whether an update is required or optional and whether online support is
 * on. It is made Parcelable by writing three bytes and reading them back in the same order. Two
 * pairs of getters read the same field: isUpdateRequire and getUpdateRequire both return
 * updateRequire, and isHasOnlineSupportEnabled and isOnlineSupportEnabled both return
 * hasOnlineSupportEnabled.
 */
package com.zenvomex.data.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class ForceUpdateResponse implements Parcelable {

    private boolean updateRequire;
    private boolean hasOnlineSupportEnabled;
    private boolean optional;

    public boolean isHasOnlineSupportEnabled() {
        return hasOnlineSupportEnabled;
    }

    public void setHasOnlineSupportEnabled(boolean hasOnlineSupportEnabled) {
        this.hasOnlineSupportEnabled = hasOnlineSupportEnabled;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public boolean isUpdateRequire() {
        return updateRequire;
    }

    /**
     * Returns the same value as isHasOnlineSupportEnabled; either accessor can be used.
     */
    public boolean isOnlineSupportEnabled() {
        return hasOnlineSupportEnabled;
    }

    public boolean getUpdateRequire() {
        return updateRequire;
    }

    public void setUpdateRequire(boolean updateRequire) {
        this.updateRequire = updateRequire;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is updateRequire, hasOnlineSupportEnabled, optional. A new field must be
        // appended here and read last in the Parcel constructor, or every later flag is read one
        // byte off.
        dest.writeByte(this.updateRequire ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasOnlineSupportEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optional ? (byte) 1 : (byte) 0);
    }

    public ForceUpdateResponse() {
    }

    /**
     * Reads the three bytes in the order they were written; nonzero means true.
     */
    protected ForceUpdateResponse(Parcel in) {
        this.updateRequire = in.readByte() != 0;
        this.hasOnlineSupportEnabled = in.readByte() != 0;
        this.optional = in.readByte() != 0;
    }

    /**
     * The platform calls createFromParcel to rebuild an instance and newArray to create arrays of
     * it.
     */
    public static final Parcelable.Creator<ForceUpdateResponse> CREATOR = new Parcelable.Creator<ForceUpdateResponse>() {
        @Override
        public ForceUpdateResponse createFromParcel(Parcel source) {
            return new ForceUpdateResponse(source);
        }

        @Override
        public ForceUpdateResponse[] newArray(int size) {
            return new ForceUpdateResponse[size];
        }
    };
}
