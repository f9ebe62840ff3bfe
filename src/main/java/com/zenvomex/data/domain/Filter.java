/*
 * Search filter holding a name, title, type, icon and an array of values. It is compared by
 * content and passed between components as a Parcelable. equals and hashCode use the same fields
 * and compare the array by its elements, so equal filters behave as the same key in hash sets and
 * maps.
 */
package com.zenvomex.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public class Filter implements Parcelable {
    private String name;
    private String title;
    private String type;
    private String icon;
    private String[] values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        // Stores the caller's array without copying it, so later changes to that array alter this
        // filter's equality and hash code, even while it sits in a set.
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Filter))
            return false;

        Filter filter = (Filter) o;
        // icon is left out, so two filters that differ only in icon are equal. values is compared
        // element by element: two separate arrays holding a and b match, where plain equals on
        // arrays would not.
        return Objects.equals(name, filter.name) && Objects.equals(title, filter.title)
                && Objects.equals(type, filter.type) && Arrays.equals(values, filter.values);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode matches the element-wise comparison in equals; hashing the array object
        // itself would give equal filters different codes.
        return Objects.hash(name, title, type, Arrays.hashCode(values));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.icon);
        // The written order (name, title, type, icon, values) must match the reads in the Parcel
        // constructor.
        dest.writeStringArray(this.values);
    }

    public Filter() {
    }

    protected Filter(Parcel in) {
        this.name = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.icon = in.readString();
        // createStringArray gives null when null was written, so a null values array survives the
        // round trip.
        this.values = in.createStringArray();
    }

    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
