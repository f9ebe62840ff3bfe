/*
 * Carries landing-screen data as three lists (discounted restaurants, banners and sections) that
 * can pass through an Android Parcel. writeToParcel writes the lists in the order discounts,
 * banners, sections, and the parcel constructor reads them back in that same order, so the two
 * must change together. CREATOR lets the platform rebuild instances through that constructor.
 */
package com.zenvomex.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.Result;

import java.util.ArrayList;

public class AppLanding implements Parcelable {

    private ArrayList<ResturantModel> discounts;
    private ArrayList<BannerResponse> banners;
    private ArrayList<AppLandingSection> sections;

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

    /**
     * Leaves all three lists null until the setters run.
     */
    public AppLanding() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.discounts);
        dest.writeList(this.banners);
        dest.writeList(this.sections);
    }

    /**
     * Each list is created empty before readList fills it, so after unparcelling none of the three
     * is null, even one that was null when written.
     */
    protected AppLanding(Parcel in) {
        this.discounts = new ArrayList<ResturantModel>();
        in.readList(this.discounts, Result.class.getClassLoader());
        this.banners = new ArrayList<BannerResponse>();
        in.readList(this.banners, BannerResponse.class.getClassLoader());
        this.sections = new ArrayList<AppLandingSection>();
        in.readList(this.sections, AppLandingSection.class.getClassLoader());
    }

    public static final Creator<AppLanding> CREATOR = new Creator<AppLanding>() {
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
