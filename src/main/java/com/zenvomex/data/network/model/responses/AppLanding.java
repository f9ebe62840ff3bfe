/*
 * Holds landing-screen data (discounted restaurants, banners and sections) and is made Parcelable
 * by writing each list with writeList. The lists are read back in the same three-step order. A new
 * field must be written and read at the same position, or every later list is read from the wrong
 * bytes.
 */
package com.zenvomex.data.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvomex.data.domain.ResturantModel;

import java.util.ArrayList;

public class AppLanding implements Parcelable {

    private ArrayList<ResturantModel> discounts;
    private ArrayList<BannerResponse> banners;
    private ArrayList<AppLandingSection> sections;

    public AppLanding() {
    }

    public ArrayList<ResturantModel> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(ArrayList<ResturantModel> discounts) {
        this.discounts = discounts;
    }

    public ArrayList<BannerResponse> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannerResponse> banners) {
        this.banners = banners;
    }

    public ArrayList<AppLandingSection> getSections() {
        return sections;
    }

    public void setSections(ArrayList<AppLandingSection> sections) {
        this.sections = sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's type along with the element, so elements must be of a
        // kind Parcel can write; AppLandingSection qualifies by being Serializable.
        dest.writeList(this.discounts);
        dest.writeList(this.banners);
        dest.writeList(this.sections);
    }

    /**
     * Each list is created before it is filled, so the fields are non-null after unparceling.
     * readList is given the class loader of the expected element type so it can rebuild those
     * objects.
     */
    protected AppLanding(Parcel in) {
        this.discounts = new ArrayList<ResturantModel>();
        in.readList(this.discounts, ResturantModel.class.getClassLoader());
        this.banners = new ArrayList<BannerResponse>();
        in.readList(this.banners, BannerResponse.class.getClassLoader());
        this.sections = new ArrayList<AppLandingSection>();
        in.readList(this.sections, AppLandingSection.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppLanding> CREATOR = new Parcelable.Creator<AppLanding>() {
        @Override
        public AppLanding createFromParcel(Parcel source) {
            return new AppLanding(source);
        }

        @Override
        public AppLanding[] newArray(int size) {
            return new AppLanding[size];
        }
    };
}
