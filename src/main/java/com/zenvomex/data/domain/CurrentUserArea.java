/*
 * Pairs two SearchArea values, area and userArea, with plain getters and setters, in a type
 * declared both Serializable and Parcelable.
 */
package com.zenvomex.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvomex.data.network.model.responses.SearchArea;

import java.io.Serializable;

public class CurrentUserArea implements Serializable, Parcelable {

    private SearchArea area;
    private SearchArea userArea;

    protected CurrentUserArea(Parcel in) {
    }

    /**
     * Builds each instance through the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<CurrentUserArea> CREATOR = new Creator<CurrentUserArea>() {
        @Override
        public CurrentUserArea createFromParcel(Parcel in) {
            return new CurrentUserArea(in);
        }

        @Override
        public CurrentUserArea[] newArray(int size) {
            return new CurrentUserArea[size];
        }
    };

    public SearchArea getArea() {
        return area;
    }

    public void setArea(SearchArea area) {
        this.area = area;
    }

    public SearchArea getUserArea() {
        return userArea;
    }

    public void setUserArea(SearchArea userArea) {
        this.userArea = userArea;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
