/*
 * Menu category holding an index, a title and its Sub list, passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * index, title, then sub.
 */
package com.zenvomex.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Category implements Parcelable {
    private int index;
    private String title;
    private ArrayList<Sub> sub;

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Sub> getSub() {
        return sub;
    }

    public void setSub(ArrayList<Sub> sub) {
        this.sub = sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.title);
        // writeList writes each Sub by its runtime type; Sub is Serializable, so each one goes
        // into the parcel as a serialized object.
        dest.writeList(this.sub);
    }

    public Category() {
    }

    protected Category(Parcel in) {
        this.index = in.readInt();
        this.title = in.readString();
        this.sub = new ArrayList<Sub>();
        // Sub's class loader lets the serialized Sub objects be resolved while reading.
        in.readList(this.sub, Sub.class.getClassLoader());
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
