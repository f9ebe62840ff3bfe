/*
 * Carries three update-check flags and moves them across an Android Parcel as one byte each.
 * writeToParcel and the parcel constructor use the same order: updateRequire,
 * hasOnlineSupportEnabled, optional. CREATOR rebuilds instances from a parcel through that
 * constructor.
 */
package com.zenvomex.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Update-check result; all three flags survive parcelling.
 */
public class ForceUpdateResponse implements Parcelable {

    private boolean optional;
    private boolean updateRequire;
    /**
     * Within this class only the parcel constructor assigns it, so an instance built with the
     * public constructor reports false.
     */
    private boolean hasOnlineSupportEnabled;

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public boolean isUpdateRequire() {
        return updateRequire;
    }

    public boolean isOnlineSupportEnabled() {
        return hasOnlineSupportEnabled;
    }

    /**
     * Returns the same field as isUpdateRequire.
     */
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

    /**
     * Write and read order must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (updateRequire ? 1 : 0));
        dest.writeByte((byte) (hasOnlineSupportEnabled ? 1 : 0));
        dest.writeByte((byte) (optional ? 1 : 0));
    }

    public ForceUpdateResponse() {
    }

    protected ForceUpdateResponse(Parcel in) {
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        this.updateRequire = in.readByte() != 0;
        this.hasOnlineSupportEnabled = in.readByte() != 0;
        this.optional = in.readByte() != 0;
    }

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
