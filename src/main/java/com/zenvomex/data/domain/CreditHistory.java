/*
 * Holds one credit history entry (id, persianDate and time strings, comment, type, trackId, and
 * int creditor and deptor values) and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step, handling the same fields in the same
 * order, and CREATOR rebuilds objects through that constructor.
 */
package com.zenvomex.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CreditHistory implements Parcelable {
    private int creditItemId;

    private String persianDate;

    private String time;

    private String comment;


    private String type;

    private String trackId;


    private int creditor;




    private int deptor;
    private Date dateTime;


    public int getCreditItemId() {
        return creditItemId;
    }

    public void setCreditItemId(int creditItemId) {
        this.creditItemId = creditItemId;
    }

    public String getPersianDate() {
        return persianDate;
    }

    public void setPersianDate(String persianDate) {
        this.persianDate = persianDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public int getCreditor() {
        return creditor;
    }

    public void setCreditor(int creditor) {
        this.creditor = creditor;
    }

    public int getDeptor() {
        return deptor;
    }

    public void setDeptor(int deptor) {
        this.deptor = deptor;
    }

    /**
     * Reads in exactly the order writeToParcel writes: time, comment, type, trackId, persianDate,
     * creditor, deptor. Reordering either side alone shifts every later value. creditItemId and
     * dateTime are not read, so a rebuilt object has 0 and null for them.
     */
    protected CreditHistory(Parcel in) {
        time = in.readString();
        comment = in.readString();
        type = in.readString();
        trackId = in.readString();
        persianDate = in.readString();
        creditor = in.readInt();
        deptor = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; Parcel.writeString accepts null and readString gives
        // it back as null.
        dest.writeString(time);
        dest.writeString(comment);
        dest.writeString(type);
        dest.writeString(trackId);
        dest.writeString(persianDate);
        dest.writeInt(creditor);
        dest.writeInt(deptor);
    }

    /**
     * Required by Parcelable; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CreditHistory> CREATOR = new Creator<CreditHistory>() {
        @Override
        public CreditHistory createFromParcel(Parcel in) {
            return new CreditHistory(in);
        }

        @Override
        public CreditHistory[] newArray(int size) {
            return new CreditHistory[size];
        }
    };
}
